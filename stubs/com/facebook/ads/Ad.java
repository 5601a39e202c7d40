// Stand-in (stubs/) for the Facebook Audience Network SDK's ad.
package com.facebook.ads;

public interface Ad {
}
