/*
 * Holds the gift-card withdraw page's views as final fields: a main button, three option buttons,
 * four progress bars and five amount labels. AppDatabase kind 14 writes one shared progress value
 * into all four bars and restyles the three option buttons from the wallet balance.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

/** Binding of the gift-card withdraw page (fragment_withdraw). */
public final class GiftCardWithdrawBinding {
    public final NestedScrollView root;
    public final AppCompatButton mainButton;
    public final AppCompatButton optionButton1;
    public final TextView amountText;
    public final ProgressBar firstProgress;
    public final AppCompatButton optionButton2;
    public final AppCompatButton optionButton3;
    public final ProgressBar secondProgress;
    public final ProgressBar thirdProgress;
    public final ProgressBar fourthProgress;
    public final TextView amountText1;
    public final TextView amountText2;
    public final TextView amountText3;
    public final TextView amountText4;

    /**
     * The argument order interleaves buttons, bars and labels; for example, optionButton1 comes
     * before the first bar but optionButton2 after it. Callers must follow this exact order,
     * because swaps among same-typed parameters still compile.
     */
    public GiftCardWithdrawBinding(NestedScrollView root, AppCompatButton mainButton, AppCompatButton optionButton1, TextView amountText,
            ProgressBar firstProgress, AppCompatButton optionButton2, AppCompatButton optionButton3, ProgressBar secondProgress,
            ProgressBar thirdProgress, ProgressBar fourthProgress, TextView amountText1, TextView amountText2,
            TextView amountText3, TextView amountText4) {
        this.root = root;
        this.mainButton = mainButton;
        this.optionButton1 = optionButton1;
        this.amountText = amountText;
        this.firstProgress = firstProgress;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.fourthProgress = fourthProgress;
        this.amountText1 = amountText1;
        this.amountText2 = amountText2;
        this.amountText3 = amountText3;
        this.amountText4 = amountText4;
    }
}
