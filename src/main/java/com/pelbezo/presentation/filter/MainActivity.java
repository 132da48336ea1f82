/*
 * Shows a bundled drawable scaled to fit the screen in a MyView. Three image buttons swap what it
 * shows: the plain scaled bitmap, or that bitmap passed through the alice or natural
 * ColorCurveFilter. Every button starts from the same scaled bitmap, so filters never stack on
 * each other.
 */
package com.pelbezo.presentation.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelbezo.R;
import com.pelbezo.presentation.filter.helper.MyView;

import app.imagefilter.ColorCurveFilter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {
  public ColorCurveFilter naturalFilter;
  public ColorCurveFilter aliceFilter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(), R.drawable.newsample);

    DisplayMetrics dm = getResources().getDisplayMetrics();

    // Example: on a 1080 by 1920 display the bitmap is scaled to 1060 by 1450. The display must be
    // wider than 20 and taller than 470 pixels, because createScaledBitmap rejects sizes of zero
    // or less.
    int newWidth = dm.widthPixels - 20;
    int newHeight = dm.heightPixels - 470;

    final Bitmap bitmap = Bitmap.createScaledBitmap(bitmapOrg, newWidth, newHeight, true);

    final MyView view = (MyView) findViewById(R.id.view1);
    view.changeBitmap(bitmap, false);
    // onCreate already runs on the main thread, so runOnUiThread executes this invalidate
    // immediately instead of posting it.
    runOnUiThread(new Runnable() {
      public void run() {
        view.invalidate();
      }
    });

    ImageView revert = (ImageView) findViewById(R.id.imageView1);
    revert.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        view.changeBitmap(bitmap, false);
        runOnUiThread(new Runnable() {
          public void run() {
            view.invalidate();
          }
        });
      }
    });

    // If loading alice throws, both filters stay null. If only natural throws, alice is already
    // assigned. The click handlers test for null, so a filter that failed to load just leaves its
    // button inert.
    try {
      aliceFilter = new ColorCurveFilter(getApplicationContext(), R.raw.alice);
      naturalFilter = new ColorCurveFilter(getApplicationContext(), R.raw.natural);
    } catch (IOException e) {
      Log.d("EX", "Unable to gen poly for curve");
    }

    ImageView bloody = (ImageView) findViewById(R.id.imageView2);
    bloody.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (aliceFilter != null) {
          // The filter takes the scaled original captured above, not whatever the view currently
          // shows.
          Bitmap best = aliceFilter.applyColorCurves(bitmap);
          view.changeBitmap(best, false);
          runOnUiThread(new Runnable() {
            public void run() {
              view.invalidate();
            }
          });
        }
      }
    });

    ImageView best = (ImageView) findViewById(R.id.imageView3);
    best.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (naturalFilter != null) {
          // As with alice, the natural curves are applied to the unfiltered scaled bitmap, so
          // pressing buttons in any order gives the same result as pressing only this one.
          Bitmap best = naturalFilter.applyColorCurves(bitmap);
          view.changeBitmap(best, false);
          runOnUiThread(new Runnable() {
            public void run() {
              view.invalidate();
            }
          });
        }
      }
    });
  }
}
