package com.zallario.fapi.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An empty activity; the app's injector knows it but gives it nothing.
 */
public class TestActivity extends AppCompatActivity {
}
