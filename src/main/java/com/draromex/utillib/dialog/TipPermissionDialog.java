/*
 * Shows a dimmed, non-cancelable dialog anchored to the bottom, listing permission entries with a
 * title and description each. The list passed to the protected constructor is kept and given to a
 * new adapter inside onCreate, so the entries are fixed when the dialog is first shown. Both
 * buttons only dismiss the dialog, and nothing is reported back.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.utillib.R;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.databinding.TipPermissionDialogBinding;
import com.draromex.utillib.entity.MyPermission;

import java.util.List;

import util.AppUtils;

public class TipPermissionDialog extends AppCompatDialog {
    private TipPermissionDialogBinding binding;

    private Context context;
    /**
     * Set by the constructor and read only in onCreate.
     */
    private List<MyPermission> permissions;

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The confirm button has the same effect as cancel: it only closes the dialog.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TipPermissionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity with full width and content height goes with the BottomInOut animation
        // set below.
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setWindowAnimations(R.style.BottomInOut);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvCommit.setOnClickListener(this::onConfirmClick);

        LAdapter<MyPermission> adapter = new LAdapter<MyPermission>(R.layout.tip_permission_dialog_item) {
            @Override
            public void onBindItem(View view, MyPermission item, int position) {
                MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
                MaterialTextView tvDesc = view.findViewById(R.id.tv_desc);
                tvTitle.setText(item.title);
                tvDesc.setText(item.desc);
            }
        };
        // The list is submitted before the adapter is attached. onCreate runs once per dialog
        // instance, so showing the dialog again does not resubmit the list.
        adapter.submitList(permissions);
        binding.rvPermission.setAdapter(adapter);
        binding.rvPermission.setLayoutManager(new LinearLayoutManager(context));
        // The first row gets 10 dp above and below, and each later row gets 10 dp only below. With
        // two rows, that gives 10 dp above the first row and 10 dp after each row.
        int spacing = AppUtils.dp2px(context, 10.0f);
        binding.rvPermission.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
    }

    /**
     * Protected, so instances can only be created from this package or from a subclass.
     */
    protected TipPermissionDialog(Context context, List<MyPermission> permissions) {
        super(context);
        this.context = context;
        this.permissions = permissions;
    }
}
