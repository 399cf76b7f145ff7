package com.sdk.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.app.options.OptionItems;
import com.app.options.OptionLabel;
import com.stripe.cots.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Draws the screens with data into target/screenshots/, as a person would see them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotsTest {

    private static Bitmap shoot(View root, String name) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return shot;
    }

    @Test
    public void screensShowTheirData() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);

        QrCodeBinding qr = QrCodeBinding.bind(activity.getLayoutInflater().inflate(R.layout.stripe_terminal_qr_code, null));
        ScreensTest.populateQrCode(qr, () -> { });
        Bitmap qrShot = shoot(qr.getRoot(), "qr_code");
        assertEquals(0xFFF6F8FA, qrShot.getPixel(2, 2));

        OptionSelectionBinding options = OptionSelectionBinding.bind(
                activity.getLayoutInflater().inflate(R.layout.stripe_terminal_option_selection, null));
        options.header.setText(OptionItems.Header.INSTANCE.resolve(activity));
        options.amount.setText("$12.50");
        options.selections.getAdapter().setItems(List.of(
                new OptionLabel.IndexedLabel(new OptionItems.SelectionOption("Visa credit"), 0),
                new OptionLabel.IndexedLabel(new OptionItems.SelectionOption("Visa debit"), 1)));
        shoot(options.getRoot(), "option_selection");
        PayWithBinding payWith = PayWithBinding.bind(activity.getLayoutInflater().inflate(R.layout.stripe_terminal_pay_with, null));
        payWith.headerPayWith.setText("Pay $12.50");
        com.s.kn.PaymentMethodsBinder.populate(payWith, ScreensTest.payWithMethods(), false, () -> null, type -> null);
        shoot(payWith.getRoot(), "pay_with");
        FrameLayout textButton = new FrameLayout(activity);
        textButton.addView(ScreensTest.textButton(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        shoot(textButton, "text_button");
    }
}
