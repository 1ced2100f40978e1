/*
 * Inflates a text field with a clear button and turns every edit into a callback that carries the
 * trimmed text. The clear button only empties the field. The resulting text change then passes
 * through the same watcher, so typing and clearing reach the listener by one path.
 */
package com.valnovan.market.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valnovan.market.R;

/**
 * A search box: every change of the text is reported as the new search key; the clear button
 * empties it, which reports "".
 */
public class SearchView extends LinearLayout {
    private final EditText edtSearch;
    /**
     * Stays null until setOnSearchListener is called, and edits made before then are not reported.
     */
    private OnSearchListener onSearchListener;

    public interface OnSearchListener {
        void onSearchData(String key);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.widget_search, this);
        edtSearch = findViewById(R.id.edt_search_view);
        // The hint is replaced only when the layout sets wHint. Otherwise the field keeps the hint
        // it was inflated with.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarketSearchView);
        if (a.hasValue(R.styleable.MarketSearchView_wHint)) {
            edtSearch.setHint(a.getString(R.styleable.MarketSearchView_wHint));
        }
        // The attribute array must not be read after it is recycled.
        a.recycle();
        findViewById(R.id.iv_search_view_clear).setOnClickListener(v -> edtSearch.setText(""));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button's visibility uses the raw length, but the reported key is
                // trimmed. For example, "   " keeps the button visible and reports an empty key.
                findViewById(R.id.iv_search_view_clear).setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (onSearchListener != null) onSearchListener.onSearchData(s.toString().trim());
            }
        });
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Callers can change the field directly. A setText here still goes through the watcher and is
     * reported.
     */
    public EditText getEdtPlate() {
        return edtSearch;
    }
}
