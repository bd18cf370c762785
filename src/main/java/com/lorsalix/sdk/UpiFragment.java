/*
 * Shows the amount to pay and either a list of payment apps or, when the option list from the
 * arguments is empty, a QR code image. onViewCreated reads checkout data, verification data and
 * payment options from the arguments. It sets up the toolbar the same way CodFragment does, then
 * picks one of the two layouts by toggling view visibility. All the work is synchronous, so the
 * loader is hidden at the end of the method.
 */
package com.lorsalix.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import checkoutui.Layouts;
import checkoutui.ViewIds;

import com.lorsalix.sdk.api.models.CheckoutData;
import com.lorsalix.sdk.api.models.VerifyOrderData;
import com.lorsalix.sdk.common.BaseFragment;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

import upi.UpiAppsAdapter;

@Instrumented
public class UpiFragment extends BaseFragment {
    public static final int DEFAULT_STATE;

    public LinearLayout progressBar;
    /**
     * Raw list of payment options from the arguments; its size decides between the app list and
     * the QR code.
     */
    public ArrayList paymentOptions;

    public CheckoutData checkoutData;
    public VerifyOrderData verifyOrderData;

    static {
        DEFAULT_STATE = 0;
    }

    public UpiFragment() {
        super(Layouts.gk_layout_upiapps);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(ViewIds.lorsalix_toolbar);
        if (getSdkManager().getHostActivity() != null) {
            if (getSdkManager().getHostActivity().getSupportActionBar() == null) {
                getSdkManager().getHostActivity().setSupportActionBar(toolbar);
            } else {
                toolbar.setVisibility(View.GONE);
            }
            getSdkManager().getHostActivity().getSupportActionBar().n(true);
            getSdkManager().getHostActivity().getSupportActionBar().p();
        }

        checkoutData = requireArguments().getParcelable("checkout_data");
        verifyOrderData = requireArguments().getParcelable("verify_order_data");

        // The key must be present, since size() is called on the result below without a null
        // check.
        paymentOptions = requireArguments().getParcelableArrayList("payment_options");

        try {
            DecimalFormat df = new DecimalFormat("0.00");
            // Two decimals are always shown; for example, a total of "250" shows as 250.00. A null
            // or unparsable total is logged, and the label keeps its layout text.
            String formattedAmount = df.format(Double.parseDouble(checkoutData.getTotal()));
            ((TextView) view.findViewById(ViewIds.amount_upi)).setText("₹ " + formattedAmount);
        } catch (Exception e) {
            Log.e("UpiFragment", "Json error:" + e.getMessage());
        }

        progressBar = view.findViewById(ViewIds.progress_bar_upi);

        LinearLayout warning = (LinearLayout) view.findViewById(ViewIds.warning);
        ImageView qrImageView = (ImageView) view.findViewById(ViewIds.bar_code_view);
        TextView textView = (TextView) view.findViewById(ViewIds.select_any_app);
        LinearLayout qrNote = (LinearLayout) view.findViewById(ViewIds.qr_note);

        // With any options, the app list and its heading are shown and the warning, QR image and
        // note are hidden.
        if (paymentOptions.size() > 0) {
            view.findViewById(ViewIds.upi_app_list).setVisibility(View.VISIBLE);
            warning.setVisibility(View.GONE);
            qrImageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            qrNote.setVisibility(View.GONE);

            // The host activity must be a LorsaLixActivity for this cast.
            UpiAppsAdapter upiOptionsAdapter =
                    new UpiAppsAdapter(
                            paymentOptions,
                            (LorsaLixActivity) getSdkManager().getHostActivity());

            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.upi_app_list);
            // A vertical, non-reversed list laid out in the host activity's context.
            recyclerView.setLayoutManager(new LinearLayoutManager(getSdkManager().getHostActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(upiOptionsAdapter);

        } else {
            // With no options the heading is hidden and the warning, QR image and note are shown.
            // The list view stays visible but gets no adapter here.
            textView.setVisibility(View.GONE);
            view.findViewById(ViewIds.upi_app_list).setVisibility(View.VISIBLE);

            warning.setVisibility(View.VISIBLE);
            qrImageView.setVisibility(View.VISIBLE);
            qrNote.setVisibility(View.VISIBLE);

            try {
                // The data-URI prefix is stripped so that only the base64 payload is decoded; a
                // value without that prefix is decoded as it is. A null QR string or invalid
                // base64 throws and is caught below, leaving the image view without a background.
                String base64Image = verifyOrderData.getQrCode().replace("data:image/png;base64,", "");
                byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(imageBytes, 0, imageBytes.length);

                // Set as the background, so the bitmap is stretched to the view's bounds rather
                // than scaled as an image source would be.
                qrImageView.setBackground(new BitmapDrawable(getResources(), bitmap));

            } catch (Exception e) {
                Log.e("UpiFragment", e.getMessage());
            }

        }

        // Runs in both branches; nothing here waits on a network call, so the loader is hidden
        // before the method returns.
        progressBar.setVisibility(View.GONE);
    }
}
