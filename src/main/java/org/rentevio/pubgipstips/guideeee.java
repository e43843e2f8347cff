/*
 * Shows a static screen: on creation the activity only inflates its layout and has no other
 * behaviour.
 */
package org.rentevio.pubgipstips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class guideeee extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guideeee);
    }
}
