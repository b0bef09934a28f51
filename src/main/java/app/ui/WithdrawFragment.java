package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.FirebaseUser;
import binding.DashboardBinding;
import app.data.AppDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import lib.version.TypedHolder;
import views.ViewFinder;

public class WithdrawFragment extends Fragment {
    public long minimumWithdraw;
    public long amount;
    public Dialog dialog;
    public AppCompatButton applyButton;
    public AppCompatButton dismissButton;
    public ImageView successImage;
    public TextView nextWithdrawText;
    public String selectedOption;
    public String selectedValue;
    public EditText couponInput;
    // the names the dialog's listeners and the data kinds read
    public long walletBalance;
    public ImageView dialogImageView;
    public TextView dialogTitle;
    public String accountName;
    public String accountNumber;
    public EditText amountInput;
    public EditText upiInput;
    public DashboardBinding binding;
    public DatabaseReference paymentListener;
    public FirebaseDatabase database;
    public FirebaseUser currentUser;
    public ValueEventListener infoListener, userListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        View root = inflater.inflate(2131558467, container, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        id = 2131361882;
        AppCompatButton button15 = (AppCompatButton) ViewFinder.findChild(root, 2131361882);
        if (button15 != null) {
            id = 2131361923;
            AppCompatButton button16 = (AppCompatButton) ViewFinder.findChild(root, 2131361923);
            if (button16 != null) {
                id = 2131361940;
                CardView cardView1 = (CardView) ViewFinder.findChild(root, 2131361940);
                if (cardView1 != null) {
                    id = 2131361950;
                    CardView cardView6 = (CardView) ViewFinder.findChild(root, 2131361950);
                    if (cardView6 != null) {
                        id = 2131361952;
                        CardView cardView8 = (CardView) ViewFinder.findChild(root, 2131361952);
                        if (cardView8 != null) {
                            id = 2131361953;
                            CardView cardView9 = (CardView) ViewFinder.findChild(root, 2131361953);
                            if (cardView9 != null) {
                                id = 2131361976;
                                TextView textView5 = (TextView) ViewFinder.findChild(root, 2131361976);
                                if (textView5 != null) {
                                    id = 2131362069;
                                    ProgressBar loadingbar = (ProgressBar) ViewFinder.findChild(root, 2131362069);
                                    if (loadingbar != null) {
                                        id = 2131362090;
                                        AppCompatButton playButton = (AppCompatButton) ViewFinder.findChild(root, 2131362090);
                                        if (playButton != null) {
                                            id = 2131362105;
                                            AppCompatButton pubgMob = (AppCompatButton) ViewFinder.findChild(root, 2131362105);
                                            if (pubgMob != null) {
                                                id = 2131362133;
                                                ImageView rotate1 = (ImageView) ViewFinder.findChild(root, 2131362133);
                                                if (rotate1 != null) {
                                                    id = 2131362134;
                                                    ImageView rotate2 = (ImageView) ViewFinder.findChild(root, 2131362134);
                                                    if (rotate2 != null) {
                                                        id = 2131362135;
                                                        ImageView rotate3 = (ImageView) ViewFinder.findChild(root, 2131362135);
                                                        if (rotate3 != null) {
                                                            id = 2131362137;
                                                            ImageView rotated = (ImageView) ViewFinder.findChild(root, 2131362137);
                                                            if (rotated != null) {
                                                                id = 2131362145;
                                                                ImageView rotated1 = (ImageView) ViewFinder.findChild(root, 2131362145);
                                                                if (rotated1 != null) {
                                                                    id = 2131362154;
                                                                    ImageView rotated2 = (ImageView) ViewFinder.findChild(root, 2131362154);
                                                                    if (rotated2 != null) {
                                                                        id = 2131362155;
                                                                        ImageView rotated3 = (ImageView) ViewFinder.findChild(root, 2131362155);
                                                                        if (rotated3 != null) {
                                                                            id = 2131362156;
                                                                            ImageView rotated4 = (ImageView) ViewFinder.findChild(root, 2131362156);
                                                                            if (rotated4 != null) {
                                                                                id = 2131362169;
                                                                                ProgressBar progressBar1 = (ProgressBar) ViewFinder.findChild(root, 2131362169);
                                                                                if (progressBar1 != null) {
                                                                                    id = 2131362275;
                                                                                    TextView rtesto = (TextView) ViewFinder.findChild(root, 2131362275);
                                                                                    if (rtesto != null) {
                                                                                        id = 2131362276;
                                                                                        TextView rtesto1 = (TextView) ViewFinder.findChild(root, 2131362276);
                                                                                        if (rtesto1 != null) {
                                                                                            id = 2131362277;
                                                                                            TextView rtesto2 = (TextView) ViewFinder.findChild(root, 2131362277);
                                                                                            if (rtesto2 != null) {
                                                                                                id = 2131362294;
                                                                                                ProgressBar rtimeo = (ProgressBar) ViewFinder.findChild(root, 2131362294);
                                                                                                if (rtimeo != null) {
                                                                                                    id = 2131362343;
                                                                                                    ProgressBar rtimeo1 = (ProgressBar) ViewFinder.findChild(root, 2131362343);
                                                                                                    if (rtimeo1 != null) {
                                                                                                        id = 2131362358;
                                                                                                        TextView valueText1 = (TextView) ViewFinder.findChild(root, 2131362358);
                                                                                                        if (valueText1 != null) {
                                                                                                            id = 2131362359;
                                                                                                            TextView valueText2 = (TextView) ViewFinder.findChild(root, 2131362359);
                                                                                                            if (valueText2 != null) {
                                                                                                                id = 2131362360;
                                                                                                                TextView valueText3 = (TextView) ViewFinder.findChild(root, 2131362360);
                                                                                                                if (valueText3 != null) {
                                                                                                                    id = 2131362471;
                                                                                                                    TextView labelText1 = (TextView) ViewFinder.findChild(root, 2131362471);
                                                                                                                    if (labelText1 != null) {
                                                                                                                        id = 2131362491;
                                                                                                                        TextView labelText2 = (TextView) ViewFinder.findChild(root, 2131362491);
                                                                                                                        if (labelText2 != null) {
                                                                                                                            id = 2131362492;
                                                                                                                            TextView labelText3 = (TextView) ViewFinder.findChild(root, 2131362492);
                                                                                                                            if (labelText3 != null) {
                                                                                                                                id = 2131362494;
                                                                                                                                TextView labelText4 = (TextView) ViewFinder.findChild(root, 2131362494);
                                                                                                                                if (labelText4 != null) {
                                                                                                                                    id = 2131362496;
                                                                                                                                    TextView labelText5 = (TextView) ViewFinder.findChild(root, 2131362496);
                                                                                                                                    if (labelText5 != null) {
                                                                                                                                        id = 2131362497;
                                                                                                                                        TextView labelText6 = (TextView) ViewFinder.findChild(root, 2131362497);
                                                                                                                                        if (labelText6 != null) {
                                                                                                                                            id = 2131362521;
                                                                                                                                            TextView valueText4 = (TextView) ViewFinder.findChild(root, 2131362521);
                                                                                                                                            if (valueText4 != null) {
                                                                                                                                                NestedScrollView rootView = (NestedScrollView) root;
                                                                                                                                                this.binding = new DashboardBinding(rootView, button15, button16, textView5, loadingbar, playButton, pubgMob, progressBar1, rtimeo, rtimeo1, valueText1, valueText2, valueText3, valueText4);

                                                                                                                                                this.database = FirebaseDatabase.getInstance();
                                                                                                                                                this.currentUser = FirebaseAuth.getInstance().getCurrentUser();

                                                                                                                                                Context context = this.getContext();
                                                                                                                                                Dialog dialog = new Dialog(context);
                                                                                                                                                this.dialog = dialog;
                                                                                                                                                dialog.setContentView(2131558448);

                                                                                                                                                if (this.dialog.getWindow() != null) {
                                                                                                                                                    this.dialog.getWindow()
                                                                                                                                                            .setBackgroundDrawable(new ColorDrawable(0));
                                                                                                                                                    this.dialog.setCancelable(false);
                                                                                                                                                }

                                                                                                                                                this.applyButton = (AppCompatButton) this.dialog.findViewById(2131361929);

                                                                                                                                                this.dismissButton = (AppCompatButton) this.dialog.findViewById(2131362353);

                                                                                                                                                this.amountInput = (EditText) this.dialog.findViewById(2131362059);

                                                                                                                                                this.upiInput = (EditText) this.dialog.findViewById(2131362526);

                                                                                                                                                this.dialogImageView = (ImageView) this.dialog.findViewById(2131362525);

                                                                                                                                                this.dialogTitle = (TextView) this.dialog.findViewById(2131362328);

                                                                                                                                                this.database.getReference()
                                                                                                                                                        .child("PaymentInfo")
                                                                                                                                                        .addValueEventListener(infoListener = new TypedHolder(this, 14));

                                                                                                                                                ((AppCompatButton) this.binding.mainButton)
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 0));

                                                                                                                                                ((AppCompatButton) this.binding.optionButton1)
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 1));

                                                                                                                                                ((AppCompatButton) this.binding.optionButton2)
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 2));

                                                                                                                                                ((AppCompatButton) this.binding.optionButton3)
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 3));

                                                                                                                                                if (walletBalance < minimumWithdraw) {
                                                                                                                                                    Toast.makeText(this.getContext(), "Minimum Withdraw " + minimumWithdraw + "rs", 0)
                                                                                                                                                            .show();
                                                                                                                                                    ((AppCompatButton) this.binding.optionButton1)
                                                                                                                                                            .setBackgroundResource(2131230889);
                                                                                                                                                    ((AppCompatButton) this.binding.optionButton2)
                                                                                                                                                            .setBackgroundResource(2131230889);
                                                                                                                                                    ((AppCompatButton) this.binding.optionButton3)
                                                                                                                                                            .setBackgroundResource(2131230889);
                                                                                                                                                } else {
                                                                                                                                                    ((AppCompatButton) this.binding.optionButton1)
                                                                                                                                                            .setBackgroundResource(2131230896);
                                                                                                                                                    ((AppCompatButton) this.binding.optionButton2)
                                                                                                                                                            .setBackgroundResource(2131230896);
                                                                                                                                                    ((AppCompatButton) this.binding.optionButton3)
                                                                                                                                                            .setBackgroundResource(2131230896);
                                                                                                                                                }

                                                                                                                                                ((TextView) this.binding.amountText)
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                ((TextView) this.binding.amountText1)
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                ((TextView) this.binding.amountText2)
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                ((TextView) this.binding.amountText3)
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                ((TextView) this.binding.amountText4)
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                this.database.getReference()
                                                                                                                                                        .child("Users")
                                                                                                                                                        .child(this.currentUser.getUid())
                                                                                                                                                        .addValueEventListener(userListener = new AppDatabase(this, 14));

                                                                                                                                                applyButton.setOnClickListener(new CouponWithdrawClickListener(this, 4));

                                                                                                                                                dismissButton.setOnClickListener(new CouponWithdrawClickListener(this, 5));

                                                                                                                                                return rootView;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.getReference().child("PaymentInfo").removeEventListener(infoListener);
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
    }
}
