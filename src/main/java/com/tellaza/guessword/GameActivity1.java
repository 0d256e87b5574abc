/*
 * Runs one screen of a picture word-guessing game: it loads a group of 40 questions through
 * DBHelper, shows each question's picture from assets, lays out empty answer slots and a board of
 * shuffled character tiles, and checks the word once every slot is filled. loadNext drives each
 * round, the tile and slot listeners move characters between the board and chooseList, and
 * checkAnswer hands a correct guess to showTipDialog, whose Next button calls loadNext again. Gold
 * is kept in preferences through Utils; hints, revealed answers, record-breaking answers and
 * rewarded videos change it, and onResume re-reads it after the shop.
 */
package com.tellaza.guessword;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.tellaza.guessword.constant.Constant;
import com.tellaza.guessword.database.DBHelper;
import com.tellaza.guessword.model.Question;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameActivity1 extends Activity implements OnClickListener {
	/**
	 * Sound ids for MusicPlayer: P1 plays on a tile pick, P2 on a slot tap, P3 when the
	 * correct-answer dialog opens.
	 */
	public final static int ID_SOUND_P1 = 0, ID_SOUND_P2=1, ID_SOUND_P3=2;
	private DisplayMetrics displayMetrics;
	private LinearLayout chooseLayout1, chooseLayout2, chooseLayout3, resultLayout;
	private TextView tvGold,tvLevel;
	/**
	 * Board characters in display order; initItem shows indices 0-7, 8-15 and 16-23 as three rows
	 * of eight tiles.
	 */
	private String[] abcArray = new String[24];
	/**
	 * Character in each answer slot, with "" marking a free slot; loadNext resizes it to the
	 * current answer's length.
	 */
	private String[] chooseList = new String[4];
	/**
	 * Zero-based group index; the database is queried with group+1, so group 0 loads group 1.
	 */
	private int group;
	private Bitmap bmp;
	private MusicPlayer musicPlay;
	private File destTemp;
	/**
	 * Answer slot views by slot index, filled by loadNext.
	 */
	private TextView[] textView = new TextView[4];
	private boolean isDecoding = false;
	private List<Question> questionList;
	/**
	 * Before loadNext runs this is the index within the group of the question to load; loadNext
	 * increments it, so afterwards it is the 1-based number of the question on screen.
	 */
	private int level = -1;
	private Question question;
	private DBHelper dbHelper;
	private ImageView imageView;
	private int adcount = 0;
	/**
	 * Board tile that each slot's pick came from, kept so tapping the slot can show that tile
	 * again.
	 */
	private TextView[] hideTextView = new TextView[4];

	/**
	 * Shared by every board tile built in initItem.
	 */
	View.OnClickListener chooseOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tile's tag is its character, set in initItem.
			String chooseValue = v.getTag().toString();
			// The answer is checked once a pick fills the last free slot, whichever slot that is.
			boolean last = Collections.frequency(Arrays.asList(chooseList), "") == 1;
			// Fills the lowest-index free slot; for example with slots ["X", "", ""] the pick goes
			// to slot 1, and the tile is hidden until that slot is cleared.
			if (StringUtils.isEmpty(chooseList[0])) {
				chooseList[0] = chooseValue;
				textView[0].setText(chooseValue);
				hideTextView[0] = (TextView) v;
				v.setVisibility(View.INVISIBLE);
			}else if (StringUtils.isEmpty(chooseList[1])) {
				chooseList[1] = chooseValue;
				textView[1].setText(chooseValue);
				hideTextView[1] = (TextView) v;
				v.setVisibility(View.INVISIBLE);
			} else if (StringUtils.isEmpty(chooseList[2])) {
				chooseList[2] = chooseValue;
				textView[2].setText(chooseValue);
				hideTextView[2] = (TextView) v;
				v.setVisibility(View.INVISIBLE);
			} else if (StringUtils.isEmpty(chooseList[3])){
				chooseList[3] = chooseValue;
				textView[3].setText(chooseValue);
				hideTextView[3] = (TextView) v;
				v.setVisibility(View.INVISIBLE);
			}
			if (last) {
				checkAnswer(chooseList);
			}
			
			if (Utils.getSoundPreferences(GameActivity1.this)) {
				musicPlay.play(ID_SOUND_P1, 0);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		resultLayout = findViewById(R.id.resultLayout);
		chooseLayout1 = findViewById(R.id.chooseLayout1);
		chooseLayout2 = findViewById(R.id.chooseLayout2);
		chooseLayout3 = findViewById(R.id.chooseLayout3);
		findViewById(R.id.tvBack).setOnClickListener(this);
		findViewById(R.id.tvGold).setOnClickListener(this);
		findViewById(R.id.ivDelete).setOnClickListener(this);
		findViewById(R.id.ivTip).setOnClickListener(this);
		findViewById(R.id.ivShare).setOnClickListener(this);
		findViewById(R.id.ivSwitch).setOnClickListener(this);
		imageView = findViewById(R.id.imageView1);
		tvLevel = findViewById(R.id.tvLevel);
		tvGold = findViewById(R.id.tvGold);
		ImageView ivGift = findViewById(R.id.ivGift);
		startShakeAnimation(ivGift);
		ivGift.setOnClickListener(this);
		dbHelper = new DBHelper(this);
		// The extra is a global 0-based question index; for example 85 gives group 2 and index 5,
		// so loadNext shows question "3-6".
		int level = getIntent().getIntExtra("level", 0);
		group = level / 40;
		this.level = level % 40;
		questionList = dbHelper.queryGroup(group+1);
		int gold = Utils.getGoldPreferences(this);
		tvGold.setText("" + gold);
		loadNext();
		initSound(this);
		// The banner is added only when the "delad" preference is false and the config parameter
		// baidu_banner61 equals "1".
		if(!Utils.getPreference(this, "delad") && MobclickAgent.getConfigParams(this,"baidu_banner61").equals("1")){
			init();
		}
		
		// Rewarded-video events; only completion is acted on.
		UnityAds.setListener(new IUnityAdsListener() {
			
			@Override
			public void onVideoStarted() {
				
			}
			
			@Override
			public void onVideoCompleted(String rewardItemKey, boolean skipped) {
				// Only an unskipped video pays out: 100 gold is added to the stored total and
				// shown.
				if(skipped){
					Log.d("onVideoCompleted", "Video was skipped!");
				} else {
					int gold = Utils.getGoldPreferences(GameActivity1.this);
					gold += 100;
					Utils.setGoldPreferences(GameActivity1.this, gold);
					tvGold.setText(" "+gold);
					Log.d("onVideoCompleted", "Video Completed!");
					Toast.makeText(GameActivity1.this, "获得100金币", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onShow() {
				
			}
			
			@Override
			public void onHide() {
				
			}
			
			@Override
			public void onFetchFailed() {
				
			}
			
			@Override
			public void onFetchCompleted() {
				
			}
		});
	}
	
	/**
	 * Rocks the view up to 15 degrees about its centre, three swings per 2000 ms cycle, after a
	 * 4000 ms start offset, repeating without end.
	 */
	private void startShakeAnimation(View v){
		CycleInterpolator cycleInterpolator = new CycleInterpolator(3);
		RotateAnimation animation = new RotateAnimation(0, 15,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setStartOffset(4000);
		animation.setDuration(2000);
		animation.setRepeatCount(-1);
		animation.setInterpolator(cycleInterpolator);
		v.startAnimation(animation);
	}

	/**
	 * Adds a banner view into adViewLayout.
	 */
	private void init() {
		AdView adView = new AdView(this);
		LinearLayout adViewLayout = findViewById(R.id.adViewLayout);
		adViewLayout.addView(adView);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Loads the three clips under the ids used by the listeners and the answer dialog.
	 */
	public void initSound(Context context) {
		musicPlay = new MusicPlayer();
		musicPlay.initSounds(context);
		musicPlay.loadSfx(ID_SOUND_P1, "sound/enter.wav");
		musicPlay.loadSfx(ID_SOUND_P2, "sound/cancel.wav");
		musicPlay.loadSfx(ID_SOUND_P3, "sound/coin.wav");
	}

	private void initItem() {
		// Tile side is a ninth of the screen width, e.g. 1080 px gives 120 px tiles, so a row of
		// eight fits.
		int w = displayMetrics.widthPixels / 9;
		View view = null;
		TextView tvAbc = null;
		chooseLayout1.removeAllViews();
		for (int i = 0; i < 8; i++) {
			view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new LayoutParams(w, w));
			tvAbc.setText(abcArray[i]);
			chooseLayout1.addView(view);
			// The tag holds the character, read by the tile listener and looked up by the hint
			// through findViewWithTag.
			tvAbc.setTag(abcArray[i]);
			tvAbc.setOnClickListener(chooseOnClickListener);
		}

		chooseLayout2.removeAllViews();
		for (int i = 0; i < 8; i++) {
			view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new LayoutParams(w, w));
			tvAbc.setText(abcArray[i + 8]);
			tvAbc.setTag(abcArray[i + 8]);
			chooseLayout2.addView(view);
			tvAbc.setOnClickListener(chooseOnClickListener);
		}

		chooseLayout3.removeAllViews();
		for (int i = 0; i < 8; i++) {
			view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new LayoutParams(w, w));
			tvAbc.setText(abcArray[i + 16]);
			tvAbc.setTag(abcArray[i + 16]);
			chooseLayout3.addView(view);
			tvAbc.setOnClickListener(chooseOnClickListener);
		}
	}
	
	private void loadNext(){
		// After the 40th question of a group level is 40, so the next group is loaded and
		// numbering restarts at index 0.
		if(level == 40){
			level = 0;
			group +=1;
			questionList = dbHelper.queryGroup(group+1);
		}
		// When group reaches Constant.totalGroup all groups are done, and only a toast is shown.
		if(group != Constant.totalGroup){
			// level is still the 0-based index here; after the increment it is the 1-based number
			// in the label, e.g. index 0 of group 0 shows "1-1".
			question = questionList.get(level);
			level++;
			tvLevel.setText((group+1)+"-"+level);
			int length = question.getAnswer1().length();
			// Every slot starts as "", which the empty checks treat as free.
			chooseList = new String[length];
			for(int i=0; i<length; i++){
				chooseList[i]="";
			}
			
			resultLayout.removeAllViews();
			// Starts the picture load on a background thread; the rest of the round is built
			// meanwhile.
			this.getAssetBmp(question.getPic());
			TextView tvAbc = null;
			int w = displayMetrics.widthPixels / 9;
			for(int i=0; i<length; i++){
				View view = LayoutInflater.from(this).inflate(
						R.layout.abc_item, null);
				tvAbc = view.findViewById(R.id.textView1);
				tvAbc.setLayoutParams(new LayoutParams(w, w));
				tvAbc.setTextColor(Color.WHITE);
				tvAbc.setBackgroundResource(R.drawable.rect_black_selector);
				// The tag is the slot index, read back when the slot is tapped.
				tvAbc.setTag(i);
				resultLayout.addView(view);
				textView[i] = tvAbc;
				tvAbc.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String tn = v.getTag().toString();
						int n = Integer.parseInt(tn);
						// Tapping a free slot only plays the sound; a filled slot is cleared and
						// the tile it took from the board is shown again.
						if (!StringUtils.isEmpty(chooseList[n])) {
							chooseList[n] = "";
							textView[n].setText("");
							hideTextView[n].setVisibility(View.VISIBLE);
						}
						
						if (Utils.getSoundPreferences(GameActivity1.this)) {
							musicPlay.play(ID_SOUND_P2, 0);
						}
					}
				});
			}
			// The pool is the answer's characters followed by the answers of the questions
			// queryRand returns for this id.
			List<Question> rdList = dbHelper.queryRand(question.getId());
			if(rdList != null){
				StringBuilder sb = new StringBuilder();
				sb.append(question.getAnswer1());
				for (Question question1 : rdList) {
					sb.append(question1.getAnswer1());
				}
				char[] strs = sb.toString().toCharArray();
				List<String> list = new ArrayList<String>(); 
				for(int i=0; i<strs.length; i++){
					list.add(String.valueOf(strs[i]));
				}
				// Draws without replacement: each step moves a random remaining pool character
				// into the next board position, so every pool character appears once in shuffled
				// order, converted to traditional form in Taiwan mode.
				Random random = new Random();
				for(int i=0; i<strs.length; i++){
					int posi = random.nextInt(list.size());
					if(ChineseConvert.isTaiwan(this)){
						abcArray[i] = ChineseConvert.convertToTraditionalized(list.get(posi));
					}else{
						abcArray[i] = list.get(posi);
					}
					list.remove(posi);
				}
				// When rdList is null the board is not rebuilt and the previous tiles stay.
				initItem();
			}
			// Counts loaded questions, wrapping back to 0 on the fifth.
			adcount += 1;
			if(adcount == 5){
				adcount = 0;
			}
		}else{
			Toast.makeText(this, R.string.over_answer, Toast.LENGTH_SHORT).show();
		}
	}

	private void checkAnswer(String[] chooseList) {
		// Joins the slot characters in slot order into the guessed word.
		String chooseStr = "";
		for (int i = 0; i < chooseList.length; i++) {
			chooseStr += chooseList[i];
		}
		String result1 = question.getAnswer1();
		String result2 = question.getAnswer2();
		String result3 = question.getAnswer3();
		// In Taiwan mode the board shows traditional characters, so the expected answers are
		// converted before comparing; answer2 and answer3 are optional alternatives skipped when
		// empty.
		if(ChineseConvert.isTaiwan(this)){
			result1 = ChineseConvert.convertToTraditionalized(result1);
			if(!StringUtils.isEmpty(result2)){
				result2 = ChineseConvert.convertToTraditionalized(result2);
			}
			if(!StringUtils.isEmpty(result3)){
				result3 = ChineseConvert.convertToTraditionalized(result3);
			}
		}
		if(result1.equals(chooseStr) || (!StringUtils.isEmpty(result2) && result2.equals(chooseStr)) || 
				(!StringUtils.isEmpty(result3) && result3.equals(chooseStr))){
			// The dialog shows answer1 as stored, whichever answer matched.
			showTipDialog(question.getAnswer1());
		}else{
			Toast.makeText(this.getBaseContext(), "回答错误",
					Toast.LENGTH_SHORT).show();
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake); // 加载动画资源文件
			// Shakes every slot view to mark the wrong guess.
			for (TextView tv : textView) {
				tv.startAnimation(shake); // 给组件播放动画效果
			}
		}
	}
	
	private void showTipDialog(String answer){
		// The stored record is a global 1-based number; since level was already incremented,
		// level+group*40 is the current question's number, e.g. group 1 level 3 gives 43. Only a
		// question beyond the record raises it and pays 5 gold, so replays pay nothing.
		int recordLevel = Utils.getGlobePreferences(this);
		if(level+group*40>recordLevel){
			Utils.setGlobePreferences(this, level+group*40);
			int gold = Utils.getGoldPreferences(this);
			gold +=5;
			Utils.setGoldPreferences(this, gold);
			tvGold.setText(""+gold);
		}
		final Dialog dialog = new Dialog(this, R.style.full_dialog);
		View view = LayoutInflater.from(this).inflate(R.layout.right_dialog, null);
		TextView tvContent = view.findViewById(R.id.tvAnswer);
		tvContent.setText(answer);
		TextView tvExplain = view.findViewById(R.id.tvExplain);
		tvExplain.setText(question.getExplain());
		dialog.setContentView(view, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		view.findViewById(R.id.btnNext).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadNext();
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.btnShare).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});
		view.findViewById(R.id.tvDelAd).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadNext();
				startActivityForResult(new Intent(GameActivity1.this, ShopActivity.class), 1);
				dialog.dismiss();
			}
		});
		// Not cancelable, so only Next or the shop link close it, and both load the next question
		// first; Share leaves it open.
		dialog.setCancelable(false);
		dialog.show();
		if (Utils.getSoundPreferences(this)) {
			musicPlay.play(ID_SOUND_P3, 0);
		}
	}

	private void getAssetBmp(final String pic) {
		Resources resources = this.getResources();
		final ProgressDialog progressDialog = ProgressDialog.show(this, "",
				resources.getString(R.string.load_pic));
		// Decoding runs off the UI thread behind the progress dialog.
		new Thread() {
			@Override
			public void run() {
				// isDecoding is true while the picture is being decoded off the UI thread.
				isDecoding = true;
				try {
					String picName = pic + ".png";
					InputStream inputStream = getAssets().open("img/"+picName);
					bmp = BitmapFactory.decodeStream(inputStream);
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// View updates and dismissing the dialog must happen on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						imageView.setImageBitmap(bmp);
						isDecoding = false;
					}
				});
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		case R.id.tvGold:
			// Opens the shop; onResume refreshes the gold label on return.
			startActivityForResult(new Intent(this, ShopActivity.class), 1);
			break;
		case R.id.ivDelete:
			showDeleteOneDialog(1);
			break;
		case R.id.ivTip:
			showDeleteOneDialog(2);
			break;
		case R.id.ivShare:
			share();
			break;
		case R.id.ivGift:
			showMediaAdDialog();
			break;
		case R.id.ivSwitch:
			Intent intent = new Intent(this, GameActivity.class);
			// Passes the current question's 0-based global index, e.g. group 0 level 3 passes 2,
			// the form onCreate reads from the same extra.
			intent.putExtra("level", group*40 + level-1);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		// Re-reads gold, which the shop or a video reward may have changed while this screen was
		// hidden.
		tvGold.setText(""+Utils.getGoldPreferences(this));
		// Points Unity Ads at this activity for showing videos.
		UnityAds.changeActivity(this);
		super.onResume();
	}
	
	private void share(){
	    // The screenshot is written to GuessWord/cache.png by saveFile first, and the share intent
	    // then points at that same file.
	    Bitmap bitmap = shot(this);
	    try {
			saveFile(bitmap);
			File deDirDest = new File(Environment.getExternalStorageDirectory().getPath()+"/GuessWord/");
			if(!deDirDest.exists()){
				deDirDest.mkdirs();
			}
			final File cache = new File(deDirDest, "cache.png");
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/png");
			Uri uri = Uri.fromFile(cache);
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			// Starts the chooser in a new task.
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, "分享"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Captures the window's decor view from its drawing cache and crops off the status bar, e.g. a
	 * 1920 px tall display with a 72 px bar yields a 1848 px tall image; the crop is taken before
	 * the cache is destroyed.
	 */
	private Bitmap shot(Activity activity) {  
	    //获取当前的activity的根view  
	    View view = activity.getWindow().getDecorView();  
	    // 设置是否可以进行绘图缓存  
	    view.setDrawingCacheEnabled(true);  
	    // 如果绘图缓存无法，强制构建绘图缓存  
	    view.buildDrawingCache();  
	    // 返回这个缓存视图  
	    Bitmap bitmap = view.getDrawingCache();  
	    // 获取状态栏高度  
	    Rect rect = new Rect();  
	    // The visible frame's top edge is the status bar height.
	    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);  
	    int statusBarHeight = rect.top;  
	    Log.i("TAG",statusBarHeight+"");  
	    // 获取屏幕宽度  
	    int width = activity.getWindowManager().getDefaultDisplay().getWidth();  
	    // 去掉状态栏  
	    Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, activity.getWindowManager().getDefaultDisplay().getHeight()-statusBarHeight);  
	    // 销毁缓存信息  
	    view.destroyDrawingCache();  
	    return bitmap2;  
	}  
	/**
	 * 保存文件
	 * 
	 */
	public void saveFile(Bitmap bm) throws IOException {
		// Overwrites the single cache.png each call, the path share hands to the chooser.
		File dirFile = new File(Environment.getExternalStorageDirectory().getPath()+"/GuessWord/");
		if(!dirFile.exists()){
			dirFile.mkdir();
		}
		File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath()+"/GuessWord/" + "cache.png");

		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(myCaptureFile));
		// PNG is lossless, so the quality value 80 has no effect.
		bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
		bos.flush();
		bos.close();
	}
	
	/**
	 * Set when a dialog is built and read by its confirm button: true means gold is short, so the
	 * button opens the shop instead of spending.
	 */
	boolean isNone = false;
	private void showDeleteOneDialog(final int type){
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		View view = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
		dialog.setContentView(view); 
		//填充对话框的布局  
		 TextView textView = view.findViewById(R.id.tvContent);
		 Button button = view.findViewById(R.id.btnConfirn);
		int gold = Utils.getGoldPreferences(this);
		 switch (type) {
		case 1:
			textView.setText("使用查看答案功能，将消耗100金币，确定使用？");
			// Revealing the answer needs 100 gold; the hint below needs 50.
			if(gold >= 100){
				button.setText("使  用");
				isNone = false;
			}else{
				isNone = true;
				button.setText("获取金币");
			}
			break;
		case 2:
			textView.setText("使用提示功能您将获得一个字母，将消耗50金币，确定使用？");
			if(gold >= 50){
				button.setText("使  用");
				isNone = false;
			}else{
				isNone = true;
				button.setText("获取金币");
			}
			break;
		default:
			break;
		}
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isNone){
					startActivityForResult(new Intent(GameActivity1.this, ShopActivity.class), 1);
				}else{
					switch (type) {
					case 1:
						String answer = question.getAnswer1();
						// showTipDialog runs first and may add 5 gold for a new record, so gold is
						// re-read afterwards, e.g. 120 becomes 125 and then 25.
						showTipDialog(answer);
						int gold = Utils.getGoldPreferences(GameActivity1.this);
						// Re-checks the total so the charge never takes gold below zero.
						if(gold>=100){
							gold-=100;
							Utils.setGoldPreferences(GameActivity1.this, gold);
						}
						tvGold.setText(""+gold);
						break;
					case 2:
						// The hint takes the answer's first character off the board into the first
						// slot, as a tap on its tile would, once that slot and any slot holding the
						// character are cleared.
						String key = (String) question.getAnswer1().subSequence(0, 1);
						if(ChineseConvert.isTaiwan(GameActivity1.this)){
							key = ChineseConvert.convertToTraditionalized(key);
						}
						// Clears slot 0 if taken, and every slot holding the key, through the slot
						// listener, which returns each character's tile to the board.
						for (int i = 0; i < chooseList.length; i++) {
							if ((i == 0 && !StringUtils.isEmpty(chooseList[0])) || key.equals(chooseList[i])) {
								GameActivity1.this.textView[i].performClick();
							}
						}
						for (LinearLayout row : new LinearLayout[] {chooseLayout1, chooseLayout2, chooseLayout3}) {
							View tile = row.findViewWithTag(key);
							// Only the first row holding the key fills slot 0, since afterwards
							// slot 0 is no longer empty; going through the tile listener places
							// the pick in slot 0 and runs checkAnswer if that fills the last slot.
							if (tile != null && StringUtils.isEmpty(chooseList[0])) {
								tile.performClick();
							}
						}
						// Charges 50 after the hint is placed, again without going below zero.
						int gold1 = Utils.getGoldPreferences(GameActivity1.this);
						if(gold1>=50){
							gold1-=50;
							Utils.setGoldPreferences(GameActivity1.this, gold1);
						}
						tvGold.setText(""+gold1);
						break;
					default:
						break;
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	private void showMediaAdDialog(){
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		View view = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
		dialog.setContentView(view); 
		//填充对话框的布局  
		 TextView textView = view.findViewById(R.id.tvContent);
		 textView.setText("看视频获取100金币");
		 view.findViewById(R.id.tvblank).setVisibility(View.VISIBLE);
		 Button button = view.findViewById(R.id.btnConfirn);
		button.setText("观看一下");
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The 100 gold is granted later by the listener set in onCreate, only when the
				// video finishes unskipped.
				if(UnityAds.canShow()){
					Map<String, Object> options = new HashMap<String, Object>();
				    options.put("noOfferScreen", true);
				    options.put("openAnimated", false);
				    options.put("sid", Constant.unityAd);
				    options.put("muteVideoSounds", false);
				    options.put("useDeviceOrientationForVideo", false);
				    UnityAds.show(options);
				}else{
					Toast.makeText(GameActivity1.this, "暂时无法获取金币，请稍后再试", Toast.LENGTH_SHORT).show();
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	

}
