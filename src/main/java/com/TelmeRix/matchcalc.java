package com.TelmeRix;

import androidx.appcompat.app.AppCompatActivity;

// Empty until its own issue writes this screen.
public class matchcalc extends AppCompatActivity {
}
