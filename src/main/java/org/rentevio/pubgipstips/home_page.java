/*
 * Serves as a menu screen: on creation it spins two images continuously and wires three cards. The
 * first two cards each start another screen. The third shows a spinner dialog, waits on a worker
 * thread, then opens a web address through a view intent. The dialog is kept in a field so that
 * onDestroy can dismiss the most recent one.
 */
package org.rentevio.pubgipstips;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class home_page extends AppCompatActivity {

  CardView guidee,tipss,fre;
  ImageView img1,img2;
  /**
   * Reassigned on every click of the third card, so it holds only the last dialog shown.
   */
  private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        guidee = findViewById(R.id.card_view1);
        tipss = findViewById(R.id.card_view2);
        fre = findViewById(R.id.card_view3);
        img1= findViewById(R.id.im1);
        img2=findViewById(R.id.im2);
        // A full turn around the view's centre, with both pivots at 0.5 of its own size. At 1000
        // ms per turn with infinite repeats, the images keep spinning for the activity's whole
        // life, and this one animation object drives both images.
        RotateAnimation rotate = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        img1.startAnimation(rotate);
        img2.startAnimation(rotate);

        guidee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(home_page.this,guideeee.class));
            }
        });
        tipss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(home_page.this,tipssss.class));
            }
        });

        fre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(home_page.this);
                progressDialog.setMessage("W a i t . . .");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                progressDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressDialog.setIndeterminate(true);
                            // Five-second pause before the dialog closes. If the sleep is
                            // interrupted, the catch skips the dismiss, but the intent below still
                            // runs.
                            Thread.sleep(5000);
                            progressDialog.dismiss();
                        }catch (InterruptedException e){
                            e.printStackTrace();
                        }
                        Intent u = new Intent();
                        u.setAction(Intent.ACTION_VIEW);
                        // ACTION_VIEW with CATEGORY_BROWSABLE lets the system choose an app, such
                        // as a browser, to open the web address.
                        u.addCategory(Intent.CATEGORY_BROWSABLE );
                       u.setData(Uri.parse("http://bit.ly/tipsigmes"));
                       startActivity(u);
                    }
                }).start();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed here, while its window is still attached; the worker's later dismiss does nothing.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
