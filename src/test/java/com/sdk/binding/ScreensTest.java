package com.sdk.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.app.common.TextResource;
import com.app.options.OptionItems;
import com.app.options.OptionLabel;
import com.app.ui.TextButtonView;
import com.google.android.material.button.MaterialButton;
import com.s.kr.TextButtonBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.s.kk.ThemeColor;
import com.s.kn.PaymentAssets;
import com.s.kn.PaymentLabels;
import com.s.kn.PaymentMethodAdapter;
import com.s.kn.PaymentMethodItem;
import com.s.kn.DashboardBinder;
import com.s.kn.PaymentMethodsBinder;
import com.s.kn.PaymentMethodSectionHeaderItem;
import com.stripe.stripeterminal.external.models.PaymentMethodType;
import com.s.kk.ThemePalette;
import com.stripe.cots.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each Tap to Pay screen inflates from its layout, binds its views and shows its data. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private View inflate(int layout) {
        return inflater.inflate(layout, new FrameLayout(context), false);
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    @Test
    public void optionSelectionListsTheOptionsAndReportsTheChosenOne() {
        OptionSelectionBinding screen = OptionSelectionBinding.bind(inflate(R.layout.stripe_terminal_option_selection));
        screen.header.setText(OptionItems.Header.INSTANCE.resolve(context));
        List<OptionLabel> options = List.of(
                new OptionLabel.IndexedLabel(new OptionItems.SelectionOption("Visa credit"), 0),
                new OptionLabel.IndexedLabel(new OptionItems.SelectionOption("Visa debit"), 1));
        List<OptionLabel> chosen = new ArrayList<>();
        screen.selections.getAdapter().setOnItemSelectedListener(label -> { chosen.add(label); return null; });
        screen.selections.getAdapter().setItems(options);
        layOut(screen.getRoot());

        ViewGroup list = SelectionListBinding.bind(screen.selections).selectionList;
        SelectionItemBinding second = SelectionItemBinding.bind(list.getChildAt(1));
        assertEquals("Choose an option", screen.header.getText().toString());
        assertEquals("Visa debit", second.itemButton.getText().toString());
        assertEquals("item_button1", second.itemButton.getContentDescription());
        second.itemButton.performClick();
        assertEquals(List.of(options.get(1)), chosen);
        // A row tapped while it is being removed is ignored.
        screen.selections.getAdapter().setItems(List.of(options.get(0)));
        second.itemButton.performClick();
        assertEquals(List.of(options.get(1)), chosen);
        assertSame(screen.cancelButton.cancelButton, screen.getRoot().findViewById(R.id.cancel_button_include));
    }

    /** A QR code's image, as the backend sends it: PNG bytes. */
    static byte[] qrCodePng() {
        Bitmap code = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 21 * 21; i++) code.setPixel(i % 21, i / 21, (i * 7 % 5 < 2) ? 0xFF000000 : 0xFFFFFFFF);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    static void populateQrCode(QrCodeBinding screen, Runnable onAbort) {
        PaymentLabels.LuxePaymentMethodLabel payNow = new PaymentLabels.LuxePaymentMethodLabel("PayNow");
        DashboardBinder.populate(screen, new PaymentLabels.CardAmount("$12.50"),
                new PaymentAssets.LuxePaymentMethodAssets(payNow, null, 0xFF7B1FA2), qrCodePng(), false,
                () -> { onAbort.run(); return null; });
    }

    @Test
    public void qrCodeScreenShowsTheCodeForThePaymentMethod() {
        QrCodeBinding screen = QrCodeBinding.bind(inflate(R.layout.stripe_terminal_qr_code));
        List<String> events = new ArrayList<>();
        populateQrCode(screen, () -> events.add("abort"));
        assertEquals("$12.50", screen.amountHeader.getText().toString());
        assertEquals("PayNow", screen.qrCodeLabel.getText().toString());
        assertEquals("#7B1FA2", screen.qrIcon.getContentDescription());
        assertEquals("Scan to pay", screen.scanPrompt.getText().toString());
        assertEquals(21, ((BitmapDrawable) screen.qrImage.getDrawable()).getBitmap().getWidth());
        assertEquals("Edit tip", screen.editTipButton.buttonView().getText().toString());
        screen.cancelButton.cancelButton.performClick();
        assertEquals(List.of("abort"), events);
    }

    /** The pay-with screen's payment methods, under their section. */
    static Map<PaymentMethodSectionHeaderItem, List<PaymentMethodItem>> payWithMethods() {
        return Map.of(
                new PaymentMethodSectionHeaderItem(new PaymentLabels.PaymentMethodSectionLabel(R.string.other_payment_methods)),
                List.of(method(PaymentMethodType.WECHAT_PAY, "WeChat Pay", 0xFF09B83E),
                        method(PaymentMethodType.PAYNOW, "PayNow", 0xFF7B1FA2)));
    }

    private static PaymentMethodItem method(PaymentMethodType type, String name, int color) {
        PaymentLabels.LuxePaymentMethodLabel label = new PaymentLabels.LuxePaymentMethodLabel(name);
        return new PaymentMethodItem(type, label, new PaymentLabels.LuxePayWithMessage(name),
                new PaymentAssets.LuxePaymentMethodAssets(label, null, color));
    }

    @Test
    public void payWithListsThePaymentMethodsAndReportsTheChosenOne() {
        PayWithBinding screen = PayWithBinding.bind(inflate(R.layout.stripe_terminal_pay_with));
        List<Object> events = new ArrayList<>();
        PaymentMethodsBinder.populate(screen, payWithMethods(), true,
                () -> { events.add("back"); return null; }, type -> { events.add(type); return null; });
        layOut(screen.getRoot());

        PaymentMethodItemBinding payNow = PaymentMethodItemBinding.bind(screen.paymentMethodsList.getChildAt(1));
        assertEquals("PayNow", payNow.paymentMethodName.getText().toString());
        assertEquals("Pay with PayNow", payNow.description.getText().toString());
        assertEquals("#7B1FA2", payNow.imageContainer.getContentDescription());
        assertEquals("Return to the payment screen", screen.cancelButton.cancelButton.getContentDescription());
        payNow.selectButton.performClick();
        screen.cancelButton.cancelButton.performClick();
        assertEquals(List.of(PaymentMethodType.PAYNOW, "back"), events);
    }

    @Test
    public void sectionHeaderRowsAreNotSelectable() {
        List<PaymentMethodType> chosen = new ArrayList<>();
        PaymentMethodAdapter adapter = new PaymentMethodAdapter(List.of(
                new PaymentMethodSectionHeaderItem(new PaymentLabels.PaymentMethodSectionLabel(R.string.other_payment_methods)),
                method(PaymentMethodType.PAYNOW, "PayNow", 0xFF7B1FA2)), type -> { chosen.add(type); return null; });
        adapter.selectItem(0);
        adapter.selectItem(RecyclerView.NO_POSITION);
        adapter.selectItem(1);
        assertEquals(List.of(PaymentMethodType.PAYNOW), chosen);
    }

    @Test
    public void payWithAndListRowsBindTheirViews() {
        PayWithBinding payWith = PayWithBinding.bind(inflate(R.layout.stripe_terminal_pay_with));
        NonCardPaymentsBinding nonCard = NonCardPaymentsBinding.bind(inflate(R.layout.stripe_terminal_non_card_payments));
        FrameLayout list = new FrameLayout(context);
        PaymentMethodItemBinding item = PaymentMethodItemBinding.inflate(inflater, list, true);
        SectionHeaderBinding header = SectionHeaderBinding.inflate(inflater, list, true);
        assertEquals(2, list.getChildCount());
        assertSame(payWith.paymentMethodsList, payWith.layoutContent.getChildAt(0));
        assertEquals("Other ways to pay", nonCard.header.getText().toString());
        assertSame(header.headerContent, header.getRoot().findViewById(R.id.header_content));
        assertSame(item.paymentMethodImage, item.imageContainer.getChildAt(0));
    }

    /** A text button with its label and icon, as a screen's layout gives them. */
    static TextButtonView textButton(Context context) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Pay another way")
                .addAttribute(R.attr.icon, "@drawable/ic_button_back").build();
        return new TextButtonView(context, attrs);
    }

    @Test
    public void textButtonShowsItsAttributesAndDisablesWhilePressed() {
        TextButtonView button = textButton(context);
        MaterialButton inner = TextButtonBinding.bind(button).button;
        assertEquals("Pay another way", inner.getText().toString());
        assertNotNull(inner.getIcon());
        assertTrue(button.isClickable());
        assertFalse(inner.isClickable());
        button.setPressedState(true);
        assertFalse(inner.isEnabled());
        button.setPressedState(false);
        assertTrue(inner.isEnabled());
    }

    @Test
    public void themedViewsTakeThePaletteOfTheirScreen() {
        PaymentMethodItemBinding item = PaymentMethodItemBinding.inflate(inflater, null, false);
        item.getRoot().setTag(R.id.stripe_theme_palette, new ThemePalette(Map.of(ThemeColor.Base3, 0xFF00AA00)));
        Robolectric.setupActivity(Activity.class).setContentView(item.getRoot());
        ColorDrawable line = (ColorDrawable) item.divider.getChildAt(0).getBackground();
        assertEquals(0xFF00AA00, line.getColor());
    }
}
