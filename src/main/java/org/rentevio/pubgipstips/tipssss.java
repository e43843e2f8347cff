/*
 * Shows a static screen: on creation the activity only inflates its layout, with no other
 * behaviour.
 */
package org.rentevio.pubgipstips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class tipssss extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipssss);
    }
}
