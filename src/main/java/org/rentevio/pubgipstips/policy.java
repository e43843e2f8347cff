/*
 * Gates entry to the home screen behind a privacy-policy checkbox. Each time the checkbox changes,
 * the button's click listener is swapped. Checked installs a listener that opens the home screen;
 * unchecked installs one that only shows a toast. Tapping the policy text opens its web page.
 */
package org.rentevio.pubgipstips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

public class policy extends AppCompatActivity {
    CheckBox checkBox;
    Button butt;
    TextView txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        butt = findViewById(R.id.bb);
        checkBox = findViewById(R.id.check_box);
        txt = findViewById(R.id.privacy_text);

        // Initial listener for the unchecked state; it stays in place until the checkbox is first
        // toggled.
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(policy.this, "Agree with our Privacy Policy First", Toast.LENGTH_SHORT).show();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    butt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(policy.this,home_page.class);
                            startActivity(i);
                            // Finishing removes this screen from the back stack, so pressing Back
                            // on the home screen does not return here.
                            finish();
                        }
                    });
                }else{
                    // Unchecking restores the refusal, with a long toast where the initial
                    // listener used a short one.
                    butt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(policy.this, "Agree with our Privacy Policy First", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });

            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Implicit view intent; the system resolves it to an app that can open the
                    // address.
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse("http://bit.ly/polccy"));
                    startActivity(i);
                }
            });
        }

    }
