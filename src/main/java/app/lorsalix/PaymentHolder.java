/*
 * Feeds a list of payment options into a RecyclerView, one UpiAppViewHolder row per option, built
 * from the gk_item_upiapps layout. Each bound row gets an OptionClickListener that holds this
 * adapter and the row's position. The activity is kept so listeners can reach it through the
 * adapter.
 */
package app.lorsalix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.PaymentOptions;
import com.fenvetra.manmatters.R;

import java.util.ArrayList;
import java.util.List;

public final class PaymentHolder extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list, so a null argument makes getItemCount throw.
     */
    public List paymentOptions = new ArrayList();
    public LorsaLixActivity activity;

    public PaymentHolder(List paymentOptions, LorsaLixActivity activity) {
        this.paymentOptions = paymentOptions;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view1 = inflater.inflate(R.layout.gk_item_upiapps, parent, false);
        return new UpiAppViewHolder(view1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpiAppViewHolder upiAppVh = (UpiAppViewHolder) holder;
        // Elements are cast to PaymentOptions; any other element type throws ClassCastException
        // here.
        upiAppVh.label.setText(((PaymentOptions) paymentOptions.get(position)).a);
        upiAppVh.icon.setImageResource(((PaymentOptions) paymentOptions.get(position)).b);
        // A new listener is set on every bind, so a recycled row always reports its current
        // position.
        upiAppVh.itemView.setOnClickListener(new OptionClickListener(this, position, 0));
    }

    @Override
    public final int getItemCount() {
        return paymentOptions.size();
    }
}
