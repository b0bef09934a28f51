package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.click.LinkClickListener;
import app.data.AppDatabase;
import app.databinding.WithdrawBinding;
import app.dispatch.CallbackDispatcher;

public class BankWithdrawFragment extends Fragment {

    //Declare View
    public WithdrawBinding binding;

    //Utils
    public Dialog progressDialog;
    public String userKey;
    public String userName;
    public String requestPath;
    public long balance, amount;
    public long minWithdraw;
    public FirebaseDatabase store;
    public FirebaseUser currentUser;
    public DatabaseReference accountStore;
    public ValueEventListener infoListener, userListener;

    @Override

    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558465, container, false);

        int id = 2131361887;
        if (((ConstraintLayout) m3.i_2.e(view, 2131361887)) != null) {
            id = 2131361899;
            if (((TextView) m3.i_2.e(view, 2131361899)) != null) {
                id = 2131361941;
                if (((CardView) m3.i_2.e(view, 2131361941)) != null) {
                    id = 2131361947;
                    if (((CardView) m3.i_2.e(view, 2131361947)) != null) {
                        id = 2131361948;
                        if (((CardView) m3.i_2.e(view, 2131361948)) != null) {
                            id = 2131361949;
                            if (((CardView) m3.i_2.e(view, 2131361949)) != null) {
                                id = 2131362141;
                                CircleImageView profileImage = ((CircleImageView) m3.i_2.e(view, 2131362141));
                                if (profileImage != null) {
                                    id = 2131362145;
                                    if (((ImageView) m3.i_2.e(view, 2131362145)) != null) {
                                        id = 2131362146;
                                        if (((ImageView) m3.i_2.e(view, 2131362146)) != null) {
                                            id = 2131362147;
                                            if (((ImageView) m3.i_2.e(view, 2131362147)) != null) {
                                                id = 2131362257;
                                                TextView titleText = ((TextView) m3.i_2.e(view, 2131362257));
                                                if (titleText != null) {
                                                    id = 2131362472;
                                                    if (((TextView) m3.i_2.e(view, 2131362472)) != null) {
                                                        id = 2131362519;
                                                        if (((TextView) m3.i_2.e(view, 2131362519)) != null) {
                                                            id = 2131362520;
                                                            TextView subtitleText = ((TextView) m3.i_2.e(view, 2131362520));
                                                            if (subtitleText != null) {
                                                                id = 2131362585;
                                                                if (((TextView) m3.i_2.e(view, 2131362585)) != null) {
                                                                    id = 2131362594;
                                                                    EditText amountInput = ((EditText) m3.i_2.e(view, 2131362594));
                                                                    if (amountInput != null) {
                                                                        id = 2131362600;
                                                                        AppCompatButton submitButton = ((AppCompatButton) m3.i_2.e(view, 2131362600));
                                                                        if (submitButton != null) {
                                                                            NestedScrollView rootView = (NestedScrollView) view;
                                                                            binding = new WithdrawBinding(rootView,profileImage,titleText,subtitleText,amountInput,submitButton);

                                                                            //Init
                                                                            store = FirebaseDatabase.getInstance();
                                                                            currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                            infoListener = store.getReference().child("PaymentInfo").addValueEventListener(new AppDatabase(this,13));

                                                                            //Init Dialog
                                                                            progressDialog = new Dialog(getContext());
                                                                            progressDialog.setContentView(2131558478);

                                                                            if (progressDialog.getWindow() != null){
                                                                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                                                progressDialog.setCancelable(true);
                                                                            }

                                                                            progressDialog.show();

                                                                            //blocking Cancels
                                                                            progressDialog.setCancelable(false);
                                                                            if (balance >= minWithdraw)
                                                                            binding.submitButton.setBackgroundResource(2131230896);
                                                                          else
                                                                         {
                                                                            Toast.makeText(getContext(), "Minimum Withdraw " +minWithdraw+"rs", Toast.LENGTH_SHORT).show();
                                                                            binding.submitButton.setBackgroundResource(2131230889);
                                                                            binding.submitButton.setClickable(false);

                                                                        }
                                                                            binding.submitButton.setOnClickListener(new LinkClickListener(this, 3));
                                                                            userListener = store.getReference().child("Users").child(currentUser.getUid()).addValueEventListener(new CallbackDispatcher(this,10));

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

        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        store.getReference().child("PaymentInfo").removeEventListener(infoListener);
        store.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
    }
}
