/*
 * Shows the FAQ menu: each of three rows opens QuestionDetailAty with a different value under the
 * "one" extra, and the suggest button opens FeedbackActivity.
 */
package com.altetro.ruixing.my.activity;

import android.content.Intent;
import android.view.View;

import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityQuestionBinding;

/**
 * 常见问题界面
 */
public class QuestionAty extends BaseActivity implements View.OnClickListener {
    private ActivityQuestionBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("常见问题");
        initView();
    }

    private void initView() {
        binding.relQuestion.setOnClickListener(this);
        binding.relAbout.setOnClickListener(this);
        binding.relPwd.setOnClickListener(this);
        binding.btnSuggest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The values "one", "two" and "three" must match the strings QuestionDetailAty compares
        // against to pick its image. Any other value leaves its image view as the layout defines
        // it.
        if (v == binding.relQuestion) {//1
            Intent intent = new Intent(mContext, QuestionDetailAty.class);
            intent.putExtra("one", "one");
            startActivity(intent);
        } else if (v == binding.relAbout) {//2
            Intent intent = new Intent(mContext, QuestionDetailAty.class);
            intent.putExtra("one", "two");
            startActivity(intent);
        } else if (v == binding.relPwd) {//3
            Intent intent = new Intent(mContext, QuestionDetailAty.class);
            intent.putExtra("one", "three");
            startActivity(intent);
        } else if(v == binding.btnSuggest){
            startActivity(FeedbackActivity.class);
        }
    }
}
