/*
 * Shows one FAQ answer as a single image, chosen by the "one" extra that QuestionAty puts in the
 * intent.
 */
package com.altetro.ruixing.my.activity;

import com.altetro.ruixing.R;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityQuestionDetailBinding;

public class QuestionDetailAty extends BaseActivity {
    private ActivityQuestionDetailBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("常见问题");
        initView();
        initData();
    }

    private void initData() {
        // getExtras is null when the intent carries no extras, so this screen expects to be
        // started with one. An unmatched value leaves the image as the layout defines it.
        String one = getIntent().getExtras().getString("one");
        if ("one".equals(one)) {
            binding.imageView.setImageResource(R.mipmap.img_q);
        } else if ("two".equals(one)) {
            binding.imageView.setImageResource(R.mipmap.question_q2);
        } else if ("three".equals(one)) {
            binding.imageView.setImageResource(R.mipmap.question_q3);
        }
    }

    private void initView() {

    }
}
