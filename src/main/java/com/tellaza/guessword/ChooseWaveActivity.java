/*
 * Shows the level-selection screen as a swiped pager with one page of level cells per group.
 * Stored progress is read into currentWave in onCreate and again in onResume. Both the grid
 * adapters and the click listener split that value into a group (the page) and a position on that
 * page to decide which cells are locked. A tap on an unlocked cell turns page and position back
 * into a flat level number and starts one of two game activities, chosen by the "switch"
 * preference.
 */
package com.tellaza.guessword;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellaza.guessword.constant.Constant;
import com.tellaza.guessword.database.DBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChooseWaveActivity extends Activity {

    /**
     * Holds one inflated page per group, built in onCreate and returned by pagerAdapter at the
     * matching index.
     */
    private List<View> viewList;
    /**
     * Grid adapters parallel to viewList, kept so a page's cells can be redrawn when progress or
     * the selected page changes.
     */
    private List<WaveAdapter> adapterList;
    private ViewPager viewPager;

    /**
     * Cells per page, which is also the number of levels in a group.
     */
    private int size = 40;
    /**
     * Flat index of the furthest unlocked level, as returned by Utils.getGlobePreferences; every
     * lock check derives a group and a cell from it.
     */
    private int currentWave = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosewave);
        // The question database is copied from its asset on first run, before any screen queries it.
        try {
            new DBHelper(this).createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Progress must be read before the grids are built, because their adapters and click
        // handlers compute locks from it.
        currentWave = Utils.getGlobePreferences(this);
        Toast.makeText(this, "左右滑看看", Toast.LENGTH_LONG).show();


        viewList = new ArrayList<View>();
        adapterList = new ArrayList<WaveAdapter>();


        // Each page gets its own layout, grid and adapter, but all of them share currentWave and
        // viewPager.
        for (int i = 0; i < Constant.totalGroup; i++) {
            View view = LayoutInflater.from(this).inflate(
                    R.layout.choose_gridview, null);
            GridView gridView = view.findViewById(R.id.gridView1);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            WaveAdapter waveAdapter = new WaveAdapter();
            gridView.setAdapter(waveAdapter);
            viewList.add(view);
            adapterList.add(waveAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    // Example with size 40 and currentWave 85: group 2, wave 5, so pages 0 and 1
                    // are fully open, page 2 allows cells 0 to 5, and later pages refuse taps.
                    // viewPager is assigned later in onCreate, but taps only arrive after that.
                    int group = currentWave / size;
                    int wave = currentWave % size;


                    if (viewPager.getCurrentItem() > group) {
                        Toast.makeText(getBaseContext(), R.string.level_close, Toast.LENGTH_SHORT).show();
                    } else {

                        if (viewPager.getCurrentItem() == group) {
                            if (position > wave) {
                                Toast.makeText(getBaseContext(), R.string.level_close, Toast.LENGTH_SHORT).show();
                            } else {
                                // Page and cell map back to a flat level, e.g. page 1, cell 3
                                // gives 1 * 40 + 3 = 43.
                                final int level = viewPager.getCurrentItem() * size
                                        + position;
                                // The "switch" preference only chooses which of the two game
                                // activities receives the level extra; both get the same value.
                                if (Utils.getPreference(ChooseWaveActivity.this, "switch")) {
                                    Intent intent = new Intent(ChooseWaveActivity.this, GameActivity.class);
                                    intent.putExtra("level", level);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ChooseWaveActivity.this, GameActivity1.class);
                                    intent.putExtra("level", level);
                                    startActivity(intent);
                                }

                            }
                        } else {
                            // Pages before the progress group are fully unlocked, so any cell
                            // starts its level without a position check.
                            final int level = viewPager.getCurrentItem() * size
                                    + position;
                            if (Utils.getPreference(ChooseWaveActivity.this, "switch")) {
                                Intent intent = new Intent(ChooseWaveActivity.this, GameActivity.class);
                                intent.putExtra("level", level);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ChooseWaveActivity.this, GameActivity1.class);
                                intent.putExtra("level", level);
                                startActivity(intent);
                            }
                        }

                    }

                }
            });

            // Titles are set only for indices 0 to 14; any further page keeps whatever title the
            // layout defines.
            switch (i) {
                case 0:
                    tvTitle.setText("第一波");
                    break;
                case 1:
                    tvTitle.setText("第二波");
                    break;
                case 2:
                    tvTitle.setText("第三波");
                    break;
                case 3:
                    tvTitle.setText("第四波");
                    break;
                case 4:
                    tvTitle.setText("第五波");
                    break;
                case 5:
                    tvTitle.setText("第六波");
                    break;
                case 6:
                    tvTitle.setText("第七波");
                    break;
                case 7:
                    tvTitle.setText("第八波");
                    break;
                case 8:
                    tvTitle.setText("第九波");
                    break;
                case 9:
                    tvTitle.setText("第十波");
                    break;
                case 10:
                    tvTitle.setText("第十一波");
                    break;
                case 11:
                    tvTitle.setText("第十二波");
                    break;
                case 12:
                    tvTitle.setText("第十三波");
                    break;
                case 13:
                    tvTitle.setText("第十四波");
                    break;
                case 14:
                    tvTitle.setText("第十五波");
                    break;
                default:
                    break;
            }
        }
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pager is attached last, after every page and adapter exists, since getCount reads
        // viewList.
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(onPageChangeListener);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Progress may have advanced while a game was open; only the visible page's grid is
        // redrawn here, and other pages are redrawn when selected.
        currentWave = Utils.getGlobePreferences(this);
        adapterList.get(viewPager.getCurrentItem()).notifyDataSetChanged();
    }

    /**
     * Serves the pre-inflated views: instantiateItem adds and returns the stored view and
     * destroyItem removes it, so isViewFromObject can compare by identity. Pages are never
     * re-created, only re-attached.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    };

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Cells are drawn from the pager's current item, so the newly selected page's grid is
            // refreshed to match its own lock state.
            adapterList.get(position).notifyDataSetChanged();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };


    /**
     * Supplies size cells per page; every instance draws from the shared currentWave and the
     * pager's current page, not from a page index of its own.
     */
    class WaveAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Recycled cell views carry their holder as a tag, so findViewById runs only when a
            // cell is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ChooseWaveActivity.this)
                        .inflate(R.layout.wave_item, null);
                holder.imageView = convertView
                        .findViewById(R.id.imageView1);
                holder.textView = convertView
                        .findViewById(R.id.textView1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            int group = currentWave / size;
            int wave = currentWave % size;


            // Pages after the progress group are all locked and earlier pages all unlocked with
            // one-based labels; on the group page, cells beyond wave are locked. With currentWave
            // 85, page 2 shows cells 1 to 6 unlocked.
            if (viewPager.getCurrentItem() > group) {
                holder.imageView.setImageResource(R.drawable.chooselevel_lock);
                holder.textView.setText("");
            } else if (viewPager.getCurrentItem() < group) {
                holder.imageView
                        .setImageResource(R.drawable.chooselevel_unlock);
                holder.textView.setText(position + 1 + "");
            } else if (viewPager.getCurrentItem() == group) {
                if (position > wave) {
                    holder.imageView
                            .setImageResource(R.drawable.chooselevel_lock);
                    holder.textView.setText("");
                } else {
                    holder.imageView
                            .setImageResource(R.drawable.chooselevel_unlock);
                    holder.textView.setText(position + 1 + "");
                }
            }
            return convertView;
        }

    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }

    /**
     * Shows a dialog with an image; the positive button opens a store listing through a market
     * URI, ignoring the case where no app can handle it, and both buttons dismiss the dialog.
     */
    public void showTuijian() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.patch_tui);
        new AlertDialog.Builder(this).setTitle("作者作品").setView(imageView)
                .setPositiveButton("去看看", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri uri = Uri.parse("market://details?id="
                                + "com.qchd.patch");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(it);
                        } catch (ActivityNotFoundException e) {
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
}
