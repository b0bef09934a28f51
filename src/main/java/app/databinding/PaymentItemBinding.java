package app.databinding;

import android.view.View;

/** Binding of a payment row (payment_item): amount, date, payment method, status button. */
public final class PaymentItemBinding {
    public final View amount;
    public final View date;
    public final View paymentMethod;
    public final View status;
    /**
     * kind is stored as given. The four views are plain Views, so readers must cast them to their
     * actual widget types.
     */
    public final int kind;

    public PaymentItemBinding(View amount, View date, View paymentMethod, View status, int kind) {
        this.amount = amount;
        this.date = date;
        this.paymentMethod = paymentMethod;
        this.status = status;
        this.kind = kind;
    }
}
