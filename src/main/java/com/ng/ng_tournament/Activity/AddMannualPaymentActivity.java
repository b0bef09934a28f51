package com.ng.ng_tournament.Activity;

import app.dispatch.CallbackDispatcher;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import clicks.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import payment.DepositClickListener;
import payment.UpdateCheckThread;

import androidx.appcompat.app.AppCompatActivity;

import databinding.PaymentBinding;

import java.security.SecureRandom;

import lib.version.TypedHolder;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import m3.ViewFinder;

public class AddMannualPaymentActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    public PaymentBinding binding;
    public DatabaseReference depositRef;
    public FirebaseUser currentUser;
    public DatabaseReference payHistoryRef;
    public DatabaseReference transactionRef;
    public FirebaseStorage storageRef;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public Uri screenshotUri;
    public String amount;
    public String depositMethod;
    public String upiId;
    public String userId;
    public String userName;
    public String userEmail;
    public String userPhone;
    public String transactionId;
    public String depositRemark;
    public ProgressDialog progressDialog;
    public FirebaseDatabase database;
    public Dialog loadingDialog;
    public String paymentNote;
    public ValueEventListener userListener, methodListener;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view_inflateOnto = getLayoutInflater().inflate(2131558429, null, false);
        int i = 2131361871;
        AppCompatButton btnSubmit = (AppCompatButton) ViewFinder.findChildView(view_inflateOnto, 2131361871);
        if (btnSubmit != null) {
            i = 2131361880;
            TextInputEditText etRemark = (TextInputEditText) ViewFinder.findChildView(view_inflateOnto, 2131361880);
            if (etRemark != null) {
                i = 2131361897;
                ImageView ivBack = (ImageView) ViewFinder.findChildView(view_inflateOnto, 2131361897);
                if (ivBack != null) {
                    i = 2131361931;
                    if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361931)) != null) {
                        i = 2131361932;
                        if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361932)) != null) {
                            i = 2131361933;
                            if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361933)) != null) {
                                i = 2131361934;
                                if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361934)) != null) {
                                    i = 2131361939;
                                    if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361939)) != null) {
                                        i = 2131361950;
                                        if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361950)) != null) {
                                            i = 2131361951;
                                            if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361951)) != null) {
                                                i = 2131361952;
                                                if (((CardView) ViewFinder.findChildView(view_inflateOnto, 2131361952)) != null) {
                                                    i = 2131361981;
                                                    if (((ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131361981)) != null) {
                                                        i = 2131361983;
                                                        if (((ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131361983)) != null) {
                                                            i = 2131361984;
                                                            ConstraintLayout tvCopyGpay = (ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131361984);
                                                            if (tvCopyGpay != null) {
                                                                i = 2131361985;
                                                                if (((ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131361985)) != null) {
                                                                    i = 2131361986;
                                                                    if (((ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131361986)) != null) {
                                                                        i = 2131361987;
                                                                        if (((ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131361987)) != null) {
                                                                            i = 2131362037;
                                                                            ConstraintLayout copyOptionLayout = (ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131362037);
                                                                            if (copyOptionLayout != null) {
                                                                                i = 2131362038;
                                                                                if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362038)) != null) {
                                                                                    i = 2131362077;
                                                                                    CardView tvReachCall = (CardView) ViewFinder.findChildView(view_inflateOnto, 2131362077);
                                                                                    if (tvReachCall != null) {
                                                                                        i = 2131362124;
                                                                                        ConstraintLayout tvTransactionItemLayout = (ConstraintLayout) ViewFinder.findChildView(view_inflateOnto, 2131362124);
                                                                                        if (tvTransactionItemLayout != null) {
                                                                                            i = 2131362151;
                                                                                            if (((ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362151)) != null) {
                                                                                                i = 2131362152;
                                                                                                if (((ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362152)) != null) {
                                                                                                    i = 2131362153;
                                                                                                    if (((ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362153)) != null) {
                                                                                                        NestedScrollView scrollLayout = (NestedScrollView) view_inflateOnto;
                                                                                                        i = 2131362346;
                                                                                                        ImageView tvCopyAccount = (ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362346);
                                                                                                        if (tvCopyAccount != null) {
                                                                                                            i = 2131362370;
                                                                                                            ImageView tvCopyIsd = (ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362370);
                                                                                                            if (tvCopyIsd != null) {
                                                                                                                i = 2131362379;
                                                                                                                ImageView ivScreenShotImage = (ImageView) ViewFinder.findChildView(view_inflateOnto, 2131362379);
                                                                                                                if (ivScreenShotImage != null) {
                                                                                                                    i = 2131362484;
                                                                                                                    if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362484)) != null) {
                                                                                                                        i = 2131362508;
                                                                                                                        TextView tvGpayUpi = (TextView) ViewFinder.findChildView(view_inflateOnto, 2131362508);
                                                                                                                        if (tvGpayUpi != null) {
                                                                                                                            i = 2131362509;
                                                                                                                            if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362509)) != null) {
                                                                                                                                i = 2131362514;
                                                                                                                                if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362514)) != null) {
                                                                                                                                    i = 2131362515;
                                                                                                                                    if (((Toolbar) ViewFinder.findChildView(view_inflateOnto, 2131362515)) != null) {
                                                                                                                                        i = 2131362528;
                                                                                                                                        TextView tvTransactionId = (TextView) ViewFinder.findChildView(view_inflateOnto, 2131362528);
                                                                                                                                        if (tvTransactionId != null) {
                                                                                                                                            i = 2131362529;
                                                                                                                                            if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362529)) != null) {
                                                                                                                                                i = 2131362549;
                                                                                                                                                TextView tvGpayUpiMobile = (TextView) ViewFinder.findChildView(view_inflateOnto, 2131362549);
                                                                                                                                                if (tvGpayUpiMobile != null) {
                                                                                                                                                    i = 2131362552;
                                                                                                                                                    if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362552)) != null) {
                                                                                                                                                        i = 2131362553;
                                                                                                                                                        if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362553)) != null) {
                                                                                                                                                            i = 2131362566;
                                                                                                                                                            TextInputEditText tvUploadScreenshost = (TextInputEditText) ViewFinder.findChildView(view_inflateOnto, 2131362566);
                                                                                                                                                            if (tvUploadScreenshost != null) {
                                                                                                                                                                i = 2131362602;
                                                                                                                                                                if (((TextView) ViewFinder.findChildView(view_inflateOnto, 2131362602)) != null) {
                                                                                                                                                                    this.binding = new PaymentBinding(scrollLayout, btnSubmit, etRemark, ivBack, tvCopyGpay, copyOptionLayout, tvReachCall, tvTransactionItemLayout, tvCopyAccount, tvCopyIsd, ivScreenShotImage, tvGpayUpi, tvTransactionId, tvGpayUpiMobile, tvUploadScreenshost);
                                                                                                                                                                    setContentView(scrollLayout);
                                                                                                                                                                    this.binding.ivBack.setOnClickListener(new ClickHandler(this, 5));
                                                                                                                                                                    this.clipboardManager = (ClipboardManager) getSystemService("clipboard");
                                                                                                                                                                    this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                                                                                    this.storageRef = FirebaseStorage.getInstance();
                                                                                                                                                                    this.database = FirebaseDatabase.getInstance();
                                                                                                                                                                    this.depositRef = FirebaseDatabase.getInstance().getReference().child("Deposit").child("New Deposit");
                                                                                                                                                                    this.payHistoryRef = FirebaseDatabase.getInstance().getReference().child("Users").child(this.currentUser.getUid()).child("PayHistory");
                                                                                                                                                                    this.transactionRef = FirebaseDatabase.getInstance().getReference().child("transaction").child("Deposite");
                                                                                                                                                                    ProgressDialog progressDialog = new ProgressDialog(this);
                                                                                                                                                                    this.progressDialog = progressDialog;
                                                                                                                                                                    progressDialog.setTitle("Uploading....");
                                                                                                                                                                    this.progressDialog.setMessage("We are uploading Screenshot");
                                                                                                                                                                    this.progressDialog.setCancelable(false);
                                                                                                                                                                    this.amount = getIntent().getStringExtra("amount");
                                                                                                                                                                    this.userListener = this.database.getReference().child("Users").child(this.currentUser.getUid()).addValueEventListener(new TypedHolder(this, 15));
                                                                                                                                                                    Dialog dialog = new Dialog(this);
                                                                                                                                                                    this.loadingDialog = dialog;
                                                                                                                                                                    dialog.setContentView(2131558478);
                                                                                                                                                                    if (this.loadingDialog.getWindow() != null) {
                                                                                                                                                                        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                                                                                                                        this.loadingDialog.setCancelable(false);
                                                                                                                                                                    }
                                                                                                                                                                    this.loadingDialog.show();
                                                                                                                                                                    this.methodListener = this.database.getReference().child("Deposit Method").child("UPI").addValueEventListener(new CallbackDispatcher((Object) this, 13));
                                                                                                                                                                    this.binding.tvCopyIsd.setOnClickListener(new DepositClickListener(this, 0));
                                                                                                                                                                    this.binding.tvCopyGpay.setOnClickListener(new DepositClickListener(this, 1));
                                                                                                                                                                    this.binding.copyOptionLayout.setOnClickListener(new DepositClickListener(this, 2));
                                                                                                                                                                    this.binding.tvTransactionItemLayout.setOnClickListener(new DepositClickListener(this, 3));
                                                                                                                                                                    this.binding.tvReachCall.setOnClickListener(new DepositClickListener(this, 4));
                                                                                                                                                                    this.binding.btnSubmit.setOnClickListener(new DepositClickListener(this, 5));
                                                                                                                                                                    this.transactionId = String.valueOf("TRAN" + ((long) (new SecureRandom().nextInt(90000000) + 10000000)));
                                                                                                                                                                    this.binding.tvTransactionId.setText(this.transactionId);
                                                                                                                                                                    new UpdateCheckThread(this).start();
                                                                                                                                                                    return;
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
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view_inflateOnto.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && data != null) {
            this.screenshotUri = data.getData();
            this.binding.ivScreenShotImage.setImageURI(this.screenshotUri);
        }
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, WalletActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
        database.getReference().child("Deposit Method").child("UPI").removeEventListener(methodListener);
    }
}
