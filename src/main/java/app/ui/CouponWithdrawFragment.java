package app.ui;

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
import app.databinding.WithdrawBinding;
import app.dispatch.CallbackDispatcher;
import lib.version.TypedHolder;

public class CouponWithdrawFragment extends Fragment {

    //Declaring View
    public WithdrawBinding binding;

    //Utils
    public DatabaseReference accountStore;
    public FirebaseDatabase store;
    public FirebaseUser currentUser;
    public ValueEventListener infoListener, userListener;
    public String userName;
    public String email;
    public long balance, couponBalance,minWithdraw;

    @Override
    public final View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558466, container, false);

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
                                                TextView titleText = ((TextView) m3.i_2.e(view,  2131362257));
                                                if (titleText != null) {
                                                    id = 2131362472;
                                                    if (((TextView) m3.i_2.e(view, 2131362472)) != null) {
                                                        id = 2131362520;
                                                        TextView subtitleText = ((TextView) m3.i_2.e(view, 2131362520));
                                                        if (subtitleText != null) {
                                                            id = 2131362585;
                                                            if (((TextView) m3.i_2.e(view, 2131362585)) != null) {
                                                                id = 2131362597;
                                                                EditText amountInput = ((EditText) m3.i_2.e(view, 2131362597));
                                                                if (amountInput != null) {
                                                                    id = 2131362598;
                                                                    AppCompatButton submitButton = ((AppCompatButton) m3.i_2.e(view, 2131362598));
                                                                    if (submitButton != null) {
                                                                        id = 2131362599;
                                                                        if (((TextView) m3.i_2.e(view, 2131362599)) != null) {
                                                                            NestedScrollView rootView = (NestedScrollView) view;
                                                                            binding = new WithdrawBinding(rootView,profileImage,titleText,subtitleText,amountInput,submitButton);

                                                                            //Init
                                                                            currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                            store = FirebaseDatabase.getInstance();
                                                                            currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                            infoListener = store.getReference().child("PaymentInfo").addValueEventListener(new CallbackDispatcher(this,11));

                                                                            if (balance >= minWithdraw)
                                                                                binding.submitButton.setBackgroundResource(2131230896);
                                                                      else
                                                                          {
                                                                            Toast.makeText(getContext(), "Minimum Withdraw " +minWithdraw+"rs", Toast.LENGTH_SHORT).show();
                                                                            binding.submitButton.setBackgroundResource(2131230889);
                                                                          }

                                                                            userListener = store.getReference().child("Users").child(currentUser.getUid()).addValueEventListener(new TypedHolder(this,13));
                                                                         binding.submitButton.setOnClickListener(new LinkClickListener(this, 4));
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
