/*
 * Shows the feedback entries the server returns, each with type, content, contact, an optional
 * reply and a strip of images, in a pull-to-refresh list. loadList fetches the list off the main
 * thread and feeds it to the outer adapter. That adapter's bind hook hands each entry to bindItem,
 * which builds a nested adapter for the entry's images. The toolbar menu opens the feedback form
 * for a result, and onActivityResult reloads the list when the form returns RESULT_OK; tapping an
 * image opens it full screen.
 */
package com.draromex.cwpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.draromex.cwpagelib.databinding.CwFeedbackListActivityBinding;
import com.draromex.cwpagelib.databinding.CwFeedbackListItemBinding;
import com.draromex.cwpagelib.databinding.CwFeedbackListItemItemBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.NetworkClient;
import observer.ApiObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈列表：本机提交过的反馈和回复
 */
public class CWFeedbackListActivity extends BaseActivity {

    /**
     * Request code given to the feedback form; onActivityResult matches on it to decide whether to
     * reload.
     */
    private static final int REQUEST_FEEDBACK = 1;

    private CwFeedbackListActivityBinding binding;
    private LAdapter<JsonObject> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CwFeedbackListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.inflateMenu(R.menu.cw_feedback_list_menu);
        // Any menu item opens the feedback form, because the listener does not check which item
        // was tapped.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            CWFeedbackActivity.start(this, REQUEST_FEEDBACK);
            return true;
        });
        adapter = new LAdapter<JsonObject>(R.layout.cw_feedback_list_item) {
            @Override
            public void onBindItem(View view, JsonObject item, int position) {
                bindItem(CwFeedbackListItemBinding.bind(view), item);
            }
        };
        binding.rvFeedback.setAdapter(adapter);
        // A pull gesture and the first load both go through the same loadList call.
        binding.layoutSr.setOnRefreshListener(this::loadList);
        loadList();
    }

    /**
     * Every entry must hold type, content, contact, reply and images, since each is read without a
     * presence check. An empty reply hides both the reply text and its icon; a reply of "ok" shows
     * both, with the text 回复：ok.
     */
    private void bindItem(CwFeedbackListItemBinding item, JsonObject data) {
        item.tvType.setText(data.get("type").getAsString());
        item.tvContent.setText(data.get("content").getAsString());
        item.tvContact.setText("联系方式：" + data.get("contact").getAsString());
        String reply = data.get("reply").getAsString();
        item.tvReply.setText("回复：" + reply);
        item.tvReply.setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
        item.ivReply.setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> images = new ArrayList<>();
        for (JsonElement image : data.get("images").getAsJsonArray()) {
            images.add(image.getAsString());
        }
        LAdapter<String> imageAdapter = new LAdapter<String>(R.layout.cw_feedback_list_item_item) {
            @Override
            public void onBindItem(View view, String url, int position) {
                Glide.with(CWFeedbackListActivity.this).
                        load(url).
                        placeholder(R.mipmap.all_image_place).
                        error(R.mipmap.all_image_error).
                        into(CwFeedbackListItemItemBinding.bind(view).ivImage);
            }
        };
        // The image adapter's position indexes the captured images list, which is the same list
        // submitted below, so the tapped URL goes to the viewer.
        imageAdapter.setOnLItemClickListener((a, view, position) -> CWImageActivity.start(this, images.get(position)));
        item.rvImage.setAdapter(imageAdapter);
        imageAdapter.submitList(images);
    }

    /**
     * Each call starts a new request. Refreshing turns on at subscribe and off on success or
     * error, and the subscription is added to the activity's compositeDisposable.
     */
    private void loadList() {
        NetworkClient.getInstance().getClient().create(ApiService.class).
                feedbackList().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver() {
                    public void onSuccess(JsonObject response) {
                        binding.layoutSr.setRefreshing(false);
                        List<JsonObject> list = new ArrayList<>();
                        // Any code other than 200 leaves the list empty, so the old entries are
                        // replaced and the no-data image shows.
                        if (response.get("code").getAsInt() == 200) {
                            for (JsonElement item : response.get("data").getAsJsonArray()) {
                                list.add(item.getAsJsonObject());
                            }
                        }
                        adapter.submitList(list);
                        binding.ivNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.layoutSr.setRefreshing(false);
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to JsonObject and handled by onSuccess.
                        onSuccess((JsonObject) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        binding.layoutSr.setRefreshing(true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a form closed with RESULT_OK reloads the list; cancelling the form leaves it
        // unchanged.
        if (requestCode == REQUEST_FEEDBACK && resultCode == RESULT_OK) {
            loadList();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CWFeedbackListActivity.class));
    }
}
