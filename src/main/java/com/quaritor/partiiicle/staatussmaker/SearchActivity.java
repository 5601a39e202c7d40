/*
 * Search screen. onCreate takes the video list from the videoList extra and shows it through
 * SearchResultsAdapter, with this activity as the listener. It also wires the text watcher and
 * focus listener to the search field. The clear button empties the field, and onVideoSelected
 * drops the field's focus before a result opens.
 */
package com.quaritor.partiiicle.staatussmaker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoItem;
import app.status.listeners.SearchFocusListener;
import app.status.listeners.SearchTextWatcher;
import app.ui.list.SearchResultsAdapter;

import java.util.ArrayList;

/**
 * Searches the videos MainActivity loaded, by name. A result opens PlayVideoActivity.
 */
public class SearchActivity extends AppCompatActivity implements SearchResultsAdapter.SearchListener
{
    public EditText searchInput;
    public ImageView clearButton;
    public RecyclerView rv_search_list;
    public SearchResultsAdapter searchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.iv_clear);
        rv_search_list = findViewById(R.id.rv_search_list);

        // Unchecked cast of a Serializable extra: the list must be an ArrayList of VideoItem,
        // which is Serializable.
        ArrayList<VideoItem> videos = (ArrayList<VideoItem>) getIntent().getSerializableExtra("videoList");
        rv_search_list.setLayoutManager(new LinearLayoutManager(this));
        // This activity is both the context and the SearchListener that the adapter calls back.
        searchAdapter = new SearchResultsAdapter(videos, this, this);
        rv_search_list.setAdapter(searchAdapter);

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the watcher added above, as any change to the text does.
                searchInput.setText("");
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Called before a result opens: the search field gives up focus, which hides the keyboard.
     */
    public void onVideoSelected()
    {
        searchInput.clearFocus();
    }
}
