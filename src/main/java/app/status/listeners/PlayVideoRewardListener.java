/*
 * a() receives an e.d.b.c.a.x.b item and ignores it; the activity is not kept.
 */
package app.status.listeners;

import com.quaritor.partiiicle.staatussmaker.PlayVideoActivity;

public class PlayVideoRewardListener implements e.d.b.c.a.x.c_2 {

    public PlayVideoRewardListener(PlayVideoActivity activity) {
    }

    @Override
    public void a(e.d.b.c.a.x.b item) {
    }

}
