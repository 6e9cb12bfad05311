/*
 * Collects a feedback form: one of two types, content with a live character count, images picked
 * from the device and a contact. On commit each picked image is read into memory and uploaded in
 * order; each upload reply must have code 200 and yields a URL, and the URLs joined with commas
 * are submitted with the type, content and contact. Any failed upload or request ends in onError
 * with a failure toast; a submit reply with code 200 sets RESULT_OK and finishes, while any other
 * code shows the same toast and keeps the form.
 */
package com.draromex.cwpagelib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.draromex.cwpagelib.databinding.CwFeedbackActivityBinding;
import com.draromex.cwpagelib.databinding.CwFeedbackItemBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.NetworkClient;
import observer.ApiObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * 写反馈：类型、内容、图片、联系方式
 */
public class CWFeedbackActivity extends BaseActivity {

    /**
     * Matched in onActivityResult so that only results from the image picker add images.
     */
    private static final int REQUEST_IMAGE = 1;

    private CwFeedbackActivityBinding binding;
    /**
     * Holds the picked image Uris in pick order; commit uploads its current list in that order.
     */
    private LAdapter<Uri> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CwFeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.layoutType1.setOnClickListener(this::selectType);
        binding.layoutType2.setOnClickListener(this::selectType);
        // Starts with the first type selected, so one type is marked before commit reads it.
        selectType(binding.layoutType1);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example 15 characters gives 15/200.
                binding.tvCount.setText(s.length() + "/200");
            }
        });
        adapter = new LAdapter<Uri>(R.layout.cw_feedback_item) {
            @Override
            public void onBindItem(View view, Uri uri, int position) {
                Glide.with(CWFeedbackActivity.this).load(uri).into(CwFeedbackItemBinding.bind(view).ivImage);
            }
        };
        adapter.setChildViewIds(R.id.iv_delete);
        // Only clicks on iv_delete reach this listener, and each removes the item at that
        // position.
        adapter.setOnLItemChildClickListener((a, view, position) -> adapter.removeItem(position));
        binding.rvImage.setAdapter(adapter);
        binding.ivSelect.setOnClickListener(this::pickImage);
        binding.btnCommit.setOnClickListener(this::commit);
    }

    /**
     * Makes the two type layouts act as a pair in which only the clicked one is selected.
     */
    private void selectType(View view) {
        binding.layoutType1.setSelected(view == binding.layoutType1);
        binding.layoutType2.setSelected(view == binding.layoutType2);
    }

    private void pickImage(View view) {
        // Opens a content picker limited to images; the chosen Uri comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Appends one Uri per successful pick; data is expected to be non-null when the result
            // is OK.
            adapter.append(Collections.singletonList(data.getData()));
        }
    }

    /**
     * 先逐张上传图片，再把图片地址（逗号分隔）随反馈一起提交
     */
    private void commit(View view) {
        String content = binding.etContent.getText().toString().trim();
        // Content made only of spaces trims to empty and is rejected before any upload starts.
        if (content.isEmpty()) {
            showToast("请填写反馈内容");
            return;
        }
        // The type is sent as the text of the selected type's string resource, not as an index.
        String type = getString(binding.layoutType1.isSelected() ? R.string.cw_feedback_type_1 : R.string.cw_feedback_type_2);
        String contact = binding.etContact.getText().toString().trim();
        ApiService api = NetworkClient.getInstance().getClient().create(ApiService.class);
        // concatMap uploads one image at a time and keeps list order; for two images whose uploads
        // return urls a and b the submit gets "a,b". With no images toList emits an empty list,
        // the joined string is empty and the submit is still sent. A failed upload stops the chain
        // before the submit.
        Observable.fromIterable(adapter.getCurrentList()).
                concatMap(uri -> api.upload(imagePart(uri))).
                map(this::imageUrl).
                toList().
                flatMapObservable(urls -> api.feedbackSubmit(type, content, contact, TextUtils.join(",", urls))).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver() {
                    // Not an override; onNext calls it with the submit reply.
                    public void onSuccess(JsonObject response) {
                        hideLoading();
                        if (response.get("code").getAsInt() == 200) {
                            showToast("提交成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast("提交失败，请重试！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast("提交失败，请重试！");
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((JsonObject) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the activity's compositeDisposable, and the
                        // loading indicator shown here is hidden in onSuccess or onError.
                        compositeDisposable.add(d);
                        showLoading();
                    }
                });
    }

    /**
     * Reads the whole image into memory and sends it in the form field file under the fixed name
     * image.jpg; an IOException here fails the upload chain.
     */
    private MultipartBody.Part imagePart(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
            return MultipartBody.Part.createFormData("file", "image.jpg", RequestBody.create(bytes, MediaType.parse("image/*")));
        }
    }

    /**
     * A non-200 upload reply becomes an IOException, so the chain stops and onError reports
     * failure instead of submitting without that image.
     */
    private String imageUrl(JsonObject response) throws IOException {
        if (response.get("code").getAsInt() != 200) {
            throw new IOException("upload failed");
        }
        return response.get("data").getAsJsonObject().get("url").getAsString();
    }

    /**
     * Started for a result so the caller can see RESULT_OK after a successful submit.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CWFeedbackActivity.class), requestCode);
    }
}
