package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.model.NotificationModel;
import com.ng.ng_tournament.model.PaymentModel;
import com.ng.ng_tournament.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import app.login.ClickListener;

import app.databinding.NotificationItemBinding;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import app.databinding.UserListItemBinding;

import app.databinding.PaymentItemBinding;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects the variant: 0 = users, 1 = notifications, anything else = payments
    public final int viewType;

    public Context context;
    public ArrayList items;

    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    public MultiTypeAdapter(Context context, ArrayList items) {
        this.viewType = 2;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            default:
                return items.size();
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                UserViewHolder viewHolder = (UserViewHolder) holder;


                FirebaseDatabase.getInstance();
                FirebaseAuth.getInstance();


                User user = (User) items.get(position);
                ((TextView) viewHolder.binding.name).setText(user.getName());
                ((TextView) viewHolder.binding.totalEarning).setText(String.valueOf(user.getTotalEarning()));
                String s = "Kill: " + user.getTotalkills();
                ((TextView) viewHolder.binding.kills).setText(s);
                String s1 = "Play: " + user.getMatchplayed();
                ((TextView) viewHolder.binding.matchesPlayed).setText(s1);
                RequestCreator request = Picasso.get().load(user.getProfile());
                request.placeholder(R.drawable.account);
                request.into((CircleImageView) viewHolder.binding.profileImage);



                break;
            }

            case 1: {
                NotificationViewHolder viewHolder1 = (NotificationViewHolder) holder;
                NotificationModel notificationModel = (NotificationModel) items.get(position);
                ((TextView) viewHolder1.binding.title).setText(notificationModel.getTitle());
                ((TextView) viewHolder1.binding.message).setText(notificationModel.getMessage());
                viewHolder1.itemView.setOnClickListener(new ClickListener(this, notificationModel, 2));
                break;
            }

            default: {
                PaymentViewHolder viewHolder2 = (PaymentViewHolder) holder;
                PaymentModel paymentModel = (PaymentModel) items.get(position);
                final String status = paymentModel.getStatus();
                ((TextView) viewHolder2.binding.amount).setText(paymentModel.getAmount());
                ((TextView) viewHolder2.binding.paymentMethod).setText(paymentModel.getPaymentMethod());
                ((TextView) viewHolder2.binding.date).setText(paymentModel.getDate());
                AppCompatButton statusButton = (AppCompatButton) viewHolder2.binding.status;
                if(status.equals("false")){
                    statusButton.setText("pending");
                    statusButton.setBackgroundResource(R.drawable.bg_status_pending);
                }else {
                    statusButton.setText("success");
                    statusButton.setBackgroundResource(R.drawable.bg_status_success);

                }


                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false);

                UserViewHolder profileHolder = new UserViewHolder(view);

                int i = R.id.name;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.name);
                if (cardView != null) {
                    i = R.id.name1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name1);
                    if (textView != null) {
                        i = R.id.totalEarning;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.totalEarning);
                        if (textView2 != null) {
                            i = R.id.kills;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.kills);
                            if (textView3 != null) {
                                i = R.id.profileImage;
                                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.profileImage);
                                if (circleImageView != null) {
                                    i = R.id.image5;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.image5);
                                    if (textView4 != null) {
                                        i = R.id.imageView2;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                                        if (imageView != null) {
                                            i = R.id.imageView3;
                                            CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                                            if (circleImageView2 != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                profileHolder.binding = new UserListItemBinding(textView, textView2, textView3, circleImageView, textView4, 3);
                                                return profileHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }

            case 1: {
                View view1 = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
                NotificationViewHolder notificationHolder = new NotificationViewHolder(view1);
                int i1 = R.id.notificationTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view1, R.id.notificationTitle);
                if (textView != null) {
                    i1 = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view1, R.id.imageView);
                    if (imageView != null) {
                        i1 = R.id.notificationMessage;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view1, R.id.notificationMessage);
                        if (textView2 != null) {
                            ConstraintLayout root = (ConstraintLayout) view1;
                            notificationHolder.binding = new NotificationItemBinding(textView, textView2, 4, false);
                            return notificationHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i1)));
            }

            default: {
                View view2 = LayoutInflater.from(context).inflate(R.layout.payment_item, parent, false);
                PaymentViewHolder paymentHolder = new PaymentViewHolder(view2);
                int i2 = R.id.amount;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(view2, R.id.amount);
                if (textView1 != null) {
                    i2 = R.id.date;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.date);
                    if (textView2 != null) {
                        i2 = R.id.paymentIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.paymentIcon);
                        if (imageView != null) {
                            i2 = R.id.paymentMethod;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.paymentMethod);
                            if (textView3 != null) {
                                i2 = R.id.status;
                                AppCompatButton status = (AppCompatButton) ViewBindings.findChildViewById(view2, R.id.status);
                                if (status != null) {
                                    ConstraintLayout root = (ConstraintLayout) view2;
                                    paymentHolder.binding = new PaymentItemBinding(textView1, textView2, textView3, status, 9);
                                    return paymentHolder;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            }
        }
    }

}
