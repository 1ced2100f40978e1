/*
 * Displays the activity_underway layout and nothing more: it binds no views, reads no extras and
 * sets no listeners.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valnovan.market.R;

public class UnderwayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_underway);
    }
}
