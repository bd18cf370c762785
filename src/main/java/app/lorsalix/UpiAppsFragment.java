/*
 * Shows the order total and lets the user choose a UPI payment method. It reads checkout data,
 * verify-order data and the payment options from its arguments, formats the total to two decimals,
 * and sets up the host's action bar. With at least one option it lists them through PaymentHolder;
 * with none it shows a warning and a QR code decoded from a base64 PNG data URI. The progress view
 * is hidden at the end either way.
 */
package app.lorsalix;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.sdk.common.BaseFragment;

import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.api.models.CheckoutData;
import com.lorsalix.sdk.api.models.VerifyOrderData;
import com.fenvetra.manmatters.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

@Instrumented
public class UpiAppsFragment extends BaseFragment {
    public static final String TAG = UpiAppsFragment.class.getSimpleName();
    public LinearLayout progressBarUpi;
    public CheckoutData checkoutData;
    public VerifyOrderData verifyOrderData;
    public ArrayList paymentOptions;

    public UpiAppsFragment() {
        super(R.layout.gk_layout_upiapps);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.lorsalix_toolbar);
        // If the host has no action bar, this fragment's toolbar becomes it; otherwise the toolbar
        // is hidden so only one bar shows.
        if (getController().getHostActivity() != null) {
            if (getController().getHostActivity().getSupportActionBar() == null) {
                getController().getHostActivity().setSupportActionBar(toolbar);
            } else {
                toolbar.setVisibility(View.GONE);
            }
            // After the branch above the host always has an action bar, so these calls find one.
            getController().getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getController().getHostActivity().getSupportActionBar().show();
        }

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        this.checkoutData = requireArguments().getParcelable("checkout_data");
        this.verifyOrderData = requireArguments().getParcelable("verify_order_data");
        this.paymentOptions = requireArguments().getParcelableArrayList("payment_options");
        TextView textAmount = view.findViewById(R.id.amount_upi);
        // For example, a total of "499.5" shows as "₹ 499.50"; a null or non-numeric total throws,
        // is logged, and leaves the amount text as the layout set it.
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String orderAmount = decimalFormat.format(Double.parseDouble(this.checkoutData.getTotal()));
            textAmount.setText(("\u20B9 ").concat(orderAmount));
        } catch (Exception e) {
            Log.e(TAG, new StringBuilder("Json error:").append(e.getMessage()).toString());
        }

        this.progressBarUpi = view.findViewById(R.id.progress_bar_upi);
        LinearLayout warning = view.findViewById(R.id.warning);
        ImageView barCodeView = view.findViewById(R.id.bar_code_view);
        TextView selectAnyApp = view.findViewById(R.id.select_any_app);
        LinearLayout qrNote = view.findViewById(R.id.qr_note);

        // A null options list is not handled and throws NullPointerException here.
        if (this.paymentOptions.size() > 0) {
            view.findViewById(R.id.upi_app_list).setVisibility(View.VISIBLE);
            warning.setVisibility(View.GONE);
            barCodeView.setVisibility(View.GONE);
            selectAnyApp.setVisibility(View.VISIBLE);
            qrNote.setVisibility(View.GONE);

            // The host activity must be a LorsaLixActivity because it receives option clicks.
            PaymentHolder paymentAdapter = new PaymentHolder(paymentOptions, (LorsaLixActivity) this.getController().getHostActivity());
            RecyclerView recyclerView = view.findViewById(R.id.upi_app_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getController().getHostActivity()));
            recyclerView.setAdapter(paymentAdapter);
        } else {
            selectAnyApp.setVisibility(View.GONE);
            view.findViewById(R.id.upi_app_list).setVisibility(View.VISIBLE);
            warning.setVisibility(View.VISIBLE);
            barCodeView.setVisibility(View.VISIBLE);
            qrNote.setVisibility(View.VISIBLE);

            // A null QR string, bad base64 or undecodable bytes end in the catch, which logs and
            // leaves the barcode view without an image.
            try {
                String collectImage = this.verifyOrderData.getQrCode();
                Log.d(TAG, collectImage);
                // Only the PNG data-URI prefix is removed; the remaining text must be plain
                // base64.
                String imageData = collectImage.replace("data:image/png;base64,", "");
                byte[] decodedString = Base64.decode(imageData, Base64.DEFAULT);
                Bitmap image = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.length);
                Drawable d = new BitmapDrawable(this.getResources(), image);
                barCodeView.setBackground(d);
            } catch (Exception errorData) {
                Log.e(TAG, errorData.getMessage());
            }
        }

        // Reached on both branches and after a caught error, so the spinner never stays up.
        this.progressBarUpi.setVisibility(View.GONE);
    }
}
