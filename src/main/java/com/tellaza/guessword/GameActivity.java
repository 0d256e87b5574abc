/*
 * Runs a picture word-guessing game. It loads a group of 40 questions from DBHelper, decodes each
 * question's picture off the UI thread, and builds the answer slots and three rows of letter
 * tiles. Tapping a tile fills the first empty slot in chooseList and hides that tile; tapping a
 * filled slot clears it and shows the tile again. When the last free slot fills, checkAnswer
 * compares the joined letters with the question's head numbers and either opens the result dialog,
 * which can award gold and advance through loadNext, or shakes the slots. Gold, the record level
 * and feature flags are read and written through Utils preferences.
 */
package com.tellaza.guessword;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.tellaza.guessword.constant.Constant;
import com.tellaza.guessword.database.DBHelper;
import com.tellaza.guessword.model.Question;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.ads.android.UnityAds;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GameActivity extends Activity implements OnClickListener{

	private TextView tvLevel;
	private ImageView imageView;
	/**
	 * Letter tiles read this array in three rows of eight, so only its first 24 entries are shown;
	 * the hint branch in showDeleteOneDialog also writes into its first four entries.
	 */
	private String[] abcArray = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","W","X","Y","Z"};
	private DisplayMetrics displayMetrics;
	private LinearLayout resultLayout,chooseLayout1,chooseLayout2,chooseLayout3;
	private Question question;
	/**
	 * One letter per answer slot, with "" marking a free slot; loadNext replaces it with an array
	 * sized to the current answer.
	 */
	private String[] chooseList= new String[4];
	/**
	 * Answer slot views assigned by loadNext; the array has four entries.
	 */
	private TextView[] textView = new TextView[4];
	private Bitmap bmp;
	/**
	 * Set true while the worker thread decodes the picture and cleared on the UI thread once the
	 * bitmap is shown.
	 */
	private boolean isDecoding = false;
	private DBHelper dbHelper;
	private List<Question> questionList;
	/**
	 * Index within the current group of the next question; loadNext reads it and then increments
	 * it, so afterwards it equals the 1-based number shown.
	 */
	private int level = -1;
	/**
	 * Zero-based group of 40 questions; DBHelper.queryGroup is always called with group+1.
	 */
	private int group;
	/**
	 * Any message delivered here opens the remove-ads dialog.
	 */
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			showDeleteAdDialog();
		};
	}; 
	/**
	 * Records which letter tile filled each slot, so clearing that slot can make the same tile
	 * visible again.
	 */
	private TextView[] hideTextView = new TextView[4];
	
	OnClickListener chooseOnClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The tile's tag holds its letter, set in initItem.
			String value = v.getTag().toString();
			// The answer is checked once a pick fills the last free slot, whichever slot that is.
			boolean last = Collections.frequency(Arrays.asList(chooseList), "") == 1;
			// Only the first four slots are filled here, and the first empty one wins; with slots
			// 0 and 2 free, the tap goes to slot 0.
			if(StringUtils.isEmpty(chooseList[0])){
				chooseList[0] = value;
				textView[0].setText(value);
				hideTextView[0] = (TextView)v;
				v.setVisibility(View.INVISIBLE);
			}else if(StringUtils.isEmpty(chooseList[1])){
				chooseList[1] = value;
				textView[1].setText(value);
				hideTextView[1] = (TextView)v;
				v.setVisibility(View.INVISIBLE);
			}else if(StringUtils.isEmpty(chooseList[2])){
				chooseList[2] = value;
				textView[2].setText(value);
				hideTextView[2] = (TextView)v;
				v.setVisibility(View.INVISIBLE);
			}else if(StringUtils.isEmpty(chooseList[3])){
				chooseList[3] = value;
				textView[3].setText(value);
				hideTextView[3] = (TextView)v;
				v.setVisibility(View.INVISIBLE);
			}	
			// last was counted before the fill, so exactly one free slot means this tap just
			// closed the answer; with four slots and three filled, the fourth tap calls
			// checkAnswer.
			if(last){
				checkAnswer(chooseList);
			}
			// The tap sound plays only when the sound preference is on.
			if(Utils.getSoundPreferences(GameActivity.this)){
				musicPlay.play(ID_SOUND_P1, 0); 
			}
		}
	};
	
	
	/**
	 * Order matters here: displayMetrics must be read before initItem and loadNext size tiles from
	 * it, and the layouts and text views must be bound before loadNext writes to them.
	 */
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
		findViewById(R.id.ivTip).setVisibility(View.GONE);
		findViewById(R.id.tvTipGold).setVisibility(View.GONE);
		findViewById(R.id.ivShare).setOnClickListener(this);
		findViewById(R.id.ivSwitch).setOnClickListener(this);
		
		imageView 	= findViewById(R.id.imageView1);
		tvLevel 	= findViewById(R.id.tvLevel);
		tvGold 		= findViewById(R.id.tvGold);
		
		initItem();
		
		dbHelper = new DBHelper(this);
		// The extra is a global question index: 85 gives group 2 and level 5, so loadNext shows
		// question index 5 of group 3 as "3-6".
		int chooseLevel = getIntent().getIntExtra("level", 0);
		
		group = chooseLevel / 40;
		level = chooseLevel % 40;
		
		//分组查询
		questionList = dbHelper.queryGroup(group+1);
		int gold = Utils.getGoldPreferences(GameActivity.this);
		tvGold.setText(gold+"");
		loadNext();
		initSound(this);
		
		// The banner is added only when neither preference flag is set and the remote config
		// parameter equals "1".
		if(!Utils.getPreference(this, "delad") && !Utils.getPreference(this, "open") && MobclickAgent.getConfigParams(this, "baidu_banner61").equals("1")){
			init();
		}
	}
	
	@Override
	protected void onResume() {
		// Hands the current activity to the ads library each time this screen resumes.
		UnityAds.changeActivity(this);
		super.onResume();
	}
	private void init() {
        AdView adView = new AdView(this);
		LinearLayout adViewLayout = findViewById(R.id.adViewLayout);
		adViewLayout.addView(adView);
	}
	@Override
	protected void onDestroy() {
		// Drops queued what==0 messages so the remove-ads dialog is not shown after the activity
		// is destroyed.
		handler.removeMessages(0); 
		super.onDestroy();
	}

	/**
	 * These ids are the keys passed both to loadSfx and to play.
	 */
	public static final int ID_SOUND_P1 = 0;
	public static final int ID_SOUND_P2 = 1;
	public static final int ID_SOUND_P3 = 2;
	private TextView tvGold;
	private MusicPlayer musicPlay;
	
	/**
	 * Must run before any tap handler plays a sound, since musicPlay stays null until then.
	 */
	public void initSound(Context context){
		musicPlay = new MusicPlayer();
		musicPlay.initSounds(context);
		musicPlay.loadSfx(ID_SOUND_P1, "sound/enter.wav");
		musicPlay.loadSfx(ID_SOUND_P2, "sound/cancel.wav");
		musicPlay.loadSfx(ID_SOUND_P3, "sound/coin.wav");
	}
	
	/**
	 * Rebuilds all three letter rows, which makes every tile visible again. Each tile is a square
	 * one ninth of the screen width (1080 px wide gives 120 px) and is tagged with its letter for
	 * chooseOnClickListener.
	 */
	private void initItem(){
		int w = displayMetrics.widthPixels/9;
		chooseLayout1.removeAllViews();
		for(int i=0;i<8;i++){
			View view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			TextView tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new FrameLayout.LayoutParams(w, w));
			tvAbc.setText(abcArray[i]);
			chooseLayout1.addView(view);
			tvAbc.setTag(abcArray[i]);
			tvAbc.setOnClickListener(chooseOnClickListener);
		}
		chooseLayout2.removeAllViews();
		for(int i=0;i<8;i++){
			View view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			TextView tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new FrameLayout.LayoutParams(w, w));
			tvAbc.setText(abcArray[i+8]);
			tvAbc.setTag(abcArray[i+8]);
			chooseLayout2.addView(view);
			tvAbc.setOnClickListener(chooseOnClickListener);
		}
		chooseLayout3.removeAllViews();
		for(int i=0;i<8;i++){
			View view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			TextView tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new FrameLayout.LayoutParams(w, w));
			tvAbc.setText(abcArray[i+16]);
			tvAbc.setTag(abcArray[i+16]);
			chooseLayout3.addView(view);
			tvAbc.setOnClickListener(chooseOnClickListener);
		}
	}
	
	/**
	 * Advances to the next question. After the 40th it rolls into the next group and queries its
	 * questions, and it stops with a toast once group reaches Constant.totalGroup. Otherwise it
	 * resets chooseList, starts the picture decode and rebuilds both the answer slots and the
	 * letter rows.
	 */
	private void loadNext() {
		// Level 40 in group 0 becomes level 0 in group 1, and questions for group 2 are queried.
		if(level == 40){
			level = 0;
			group ++;
			questionList = dbHelper.queryGroup(group+1);
		}
		if(group==Constant.totalGroup){//完成答案，返回
			Toast.makeText(GameActivity.this, R.string.over_answer, Toast.LENGTH_SHORT).show();
			return;
		}
		// level is used as an index before the increment, so the label shows it 1-based.
		question = questionList.get(level);
		level ++;
		tvLevel.setText((group+1)+"-"+level);
		int answerLength = question.getAnswer1().length();
		// Every slot starts as "", so StringUtils.isEmpty treats it as free and the frequency
		// count in chooseOnClickListener finds it.
		chooseList = new String[answerLength];
		for(int i=0;i<answerLength;i++){
			chooseList[i] = "";
		}
		resultLayout.removeAllViews();
		
		getAssetBmp(question.getPic());
		
		
		
		int w = displayMetrics.widthPixels/9;
		for(int i=0;i<answerLength;i++){
			View view = LayoutInflater.from(this).inflate(R.layout.abc_item, null);
			TextView tvAbc = view.findViewById(R.id.textView1);
			tvAbc.setLayoutParams(new FrameLayout.LayoutParams(w, w));
			tvAbc.setTextColor(Color.WHITE);
			tvAbc.setBackgroundResource(R.drawable.rect_black_selector);
			// The slot index is stored as the tag so the click handler below can parse it back.
			tvAbc.setTag(i);
			resultLayout.addView(view);
			
			textView[i] = tvAbc;
			//选好的答案位置，点击返回备选
			tvAbc.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String value = v.getTag().toString();
					int p = Integer.parseInt(value);
					// Only a filled slot is cleared; the tile recorded in hideTextView for that
					// index is shown again.
					if(!StringUtils.isEmpty(chooseList[p])){
						chooseList[p] = "";
						textView[p].setText("");
						hideTextView[p].setVisibility(View.VISIBLE);
					}
					if(Utils.getSoundPreferences(GameActivity.this)){
						musicPlay.play(ID_SOUND_P2, 0); 
					}
				}
			});
		}
		// Rebuilding the rows restores every tile hidden during the previous question.
		initItem();
	}
	
	/**
	 * Joins the slot letters in order and accepts a match with getHeadNum1, or with getHeadNum2 or
	 * getHeadNum3 when those are non-empty; slots A, B, C, D are compared as "ABCD".
	 */
	private void checkAnswer(String[] chooseList){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<chooseList.length;i++){
			sb.append(chooseList[i]);
		}
		//答案对错处理
		if(question.getHeadNum1().equals(sb.toString()) || (!StringUtils.isEmpty(question.getHeadNum2()) && question.getHeadNum2().equals(sb.toString())) || (!StringUtils.isEmpty(question.getHeadNum3()) && question.getHeadNum3().equals(sb.toString()))){
			showTipDialog(question.getAnswer1());
		}else{
			Toast.makeText(getBaseContext(), "回答错误", Toast.LENGTH_SHORT).show();
			// On a wrong answer every slot view shakes and the letters stay, so the player can
			// clear slots one by one.
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
			for(TextView tv : textView){
				tv.startAnimation(shake);
			}
		}
	}
	
	
	/**
	 * Awards 5 gold only when the global level passes the stored record, so replaying a cleared
	 * level gives nothing. Group 1 at level 3 gives 43, which is rewarded if the record is 42 or
	 * lower.
	 */
	private void showTipDialog(String text) {
		int recordLevel = Utils.getGlobePreferences(GameActivity.this);
		//如果当前通关数大于全局保存数
		if(level+group*40>recordLevel){
			Utils.setGlobePreferences(GameActivity.this, level+group*40);
			int gold = Utils.getGoldPreferences(GameActivity.this);
			gold = gold + 5;
			Utils.setGoldPreferences(GameActivity.this, gold);
			//获得金币赠送
			tvGold.setText(gold+"");
		}
		
		// The dialog cannot be cancelled, so it closes only through Next or the shop button, and
		// both load the next question first.
		Dialog dialog = new Dialog(GameActivity.this, R.style.full_dialog);
		View layout = LayoutInflater.from(GameActivity.this).inflate(R.layout.right_dialog, null);
		TextView tvContent = layout.findViewById(R.id.tvAnswer);
		tvContent.setText(text);
		TextView tvExplain = layout.findViewById(R.id.tvExplain);
		tvExplain.setText(question.getExplain());
		
		
		dialog.setContentView(layout, new ViewGroup.LayoutParams(
		        ViewGroup.LayoutParams.FILL_PARENT,
		        ViewGroup.LayoutParams.FILL_PARENT)); 
		layout.findViewById(R.id.btnNext).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					loadNext();
					dialog.dismiss();
			}
		});
		
		layout.findViewById(R.id.btnShare).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					share();
			}
		});
		
		layout.findViewById(R.id.tvDelAd).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					// Moves on before opening the shop, so the player comes back to a new
					// question.
					loadNext();
					
					Intent intent = new Intent(GameActivity.this, ShopActivity.class);
					startActivityForResult(intent, 1);
					dialog.dismiss();
			}
		});
		dialog.setCancelable(false);
		dialog.show();
		if(Utils.getSoundPreferences(this)){
			musicPlay.play(ID_SOUND_P3, 0); 
		}
	}

	private File destTemp;
//	将asset的文件输出到内存
	private void getAssetBmp(final String pic) {
		
		// Decodes img/<pic>.png from assets on a worker thread into bmp while a progress dialog
		// shows. If opening or decoding throws, the exception is printed and bmp keeps its
		// previous value, which is then set on imageView.
		final ProgressDialog progressDialog = ProgressDialog.show(this, "", getResources().getString(R.string.load_pic));
		new Thread(){		
			public void run() {
				isDecoding = true;
				InputStream is;
				try {
					String filename = pic+".png";
					is = getAssets().open("img/" + filename);
					
					bmp =  BitmapFactory.decodeStream(is); 
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch(Exception e){
					e.printStackTrace();
				}				
				// View changes must run on the UI thread, so dismissing the dialog and setting the
				// image are posted there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						imageView.setImageBitmap(bmp);
						isDecoding = false;
					}
				});			
			};
		}.start();		
	}

	 
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		case R.id.tvGold:
			Intent intent = new Intent(this, ShopActivity.class);
			startActivityForResult(intent, 1);
			break;
		case R.id.ivDelete:
			showDeleteOneDialog(1);
			break;
		case R.id.ivTip://提示
			showDeleteOneDialog(2);
			break;
		case R.id.ivShare:
			share();
			break;
		case R.id.ivSwitch:
			Intent intentSwitch = new Intent(this, GameActivity1.class);
			// level was already incremented by loadNext, so the -1 passes the current question's
			// global index: group 1 at level 6 passes 45, which the target splits back into group
			// 1 and index 5.
			intentSwitch.putExtra("level", group*40+level-1);
			startActivity(intentSwitch);
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any started activity that returns RESULT_OK causes the gold count to be re-read from
		// preferences.
		if(resultCode==Activity.RESULT_OK){
			tvGold.setText(Utils.getGoldPreferences(this)+"");
		}
	}

	/**
	 * Screenshots the window, writes it to GuessWord/cache.png on external storage through
	 * saveFile, then sends that file through a chooser; if saving throws an IOException, it is
	 * printed and nothing is shared.
	 */
	private void share() {
		Bitmap b=shot(this);

		try {
			saveFile(b);
			File deDir = Environment.getExternalStorageDirectory();		
			File deDirDest = new File(deDir.getPath()+"/GuessWord/");
			if(!deDirDest.exists()){
				deDirDest.mkdirs();
			}
			File cacheFile = new File(deDirDest,"cache.png");
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/png");
			Uri uri = Uri.fromFile(cacheFile);
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, "分享"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies the decor view's drawing cache without the status bar strip. The top of the visible
	 * frame is taken as the status bar height, so a 1920 px display with a top of 72 gives a
	 * bitmap 1848 px tall.
	 */
	private Bitmap shot(Activity activity) { View view =
			activity.getWindow().getDecorView();
			view.setDrawingCacheEnabled(true); 
			view.buildDrawingCache();
			Bitmap bmp = view.getDrawingCache(); 
			Rect frame = new Rect(); 
			activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			int statusBarHeight = frame.top; 
			Log.i("TAG", ""+statusBarHeight);
			int width = activity.getWindowManager().getDefaultDisplay().getWidth();
			int height = activity.getWindowManager().getDefaultDisplay().getHeight();
			Bitmap bp = Bitmap.createBitmap(bmp, 0, statusBarHeight,
			width,height -statusBarHeight);
			view.destroyDrawingCache(); return bp; }
	
	/**
	 * mkdir creates only the last directory level, and the quality value 80 has no effect because
	 * PNG is lossless.
	 */
	public void saveFile(Bitmap bm) throws IOException {
		File dirFile=new File(Environment.getExternalStorageDirectory().getPath()+"/GuessWord/"); 
		if(!dirFile.exists()){
			dirFile.mkdir();
		}
		File myCaptureFile=new File(Environment.getExternalStorageDirectory().getPath()+"/GuessWord/"+"cache.png"); 
		BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(myCaptureFile));
		bm.compress(Bitmap.CompressFormat.PNG,80,bos);
		bos.flush();
		bos.close();
	}
	

	/**
	 * Shared by the dialog setup and its button listener: true means the button opens the shop
	 * instead of spending gold.
	 */
	boolean isNone = false;
	/**
	 * Type 1 reveals the answer for 100 gold and type 2 gives one hint letter for 50; when the
	 * "open" preference is set, both are offered without charge.
	 */
	private void showDeleteOneDialog(final int type) {
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		View view = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
		dialog.setContentView(view);
		TextView textView = view.findViewById(R.id.tvContent);
		
		Button button = view.findViewById(R.id.btnConfirn);
		
		int gold = Utils.getGoldPreferences(this);
		switch (type) {
		case 1:
			textView.setText("使用查看答案功能，将消耗100金币，确定使用？");
			if(gold>=100){
				button.setText("使  用");
				isNone = false;
			}else{
				isNone = true;
				button.setText("获取金币");
			}
			// The "open" flag overrides a lack of gold, so the action is offered anyway.
			if(Utils.getPreference(this, "open")){
				button.setText("使  用");
				isNone = false;
			}
			break;
		case 2:
			textView.setText("使用提示功能您将获得一个字母，将消耗50金币，确定使用？");
			if(gold>=50){
				button.setText("使  用");
				isNone = false;
			}else{
				isNone = true;
				button.setText("获取金币");
			}
			if(Utils.getPreference(this, "open")){
				button.setText("使  用");
				isNone = false;
			}
			break;
		default:
			break;
		}
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isNone){
					Intent intent = new Intent(GameActivity.this, ShopActivity.class);
					startActivityForResult(intent, 1);
				}else{
					switch (type) {
					case 1:
						String str = question.getAnswer1();
						// The answer dialog opens before the charge, and 100 is deducted only if
						// at least 100 remains, so the stored gold never goes negative.
						showTipDialog(str);
						if(Utils.getPreference(GameActivity.this, "open")){
						}else{
							int gold = Utils.getGoldPreferences(GameActivity.this);
							if(gold>=100){
								gold = gold -100;
								Utils.setGoldPreferences(GameActivity.this, gold);
							}
							tvGold.setText(gold+"");
						}
						break;
					case 2:
						//按顺序从答案中取一个字母
						if(StringUtils.isEmpty(abcArray[0])){
							String num = question.getHeadNum1().subSequence(0, 1)+"";
							GameActivity.this.textView[0].setText(num);
							abcArray[0] = num;
						}else if(StringUtils.isEmpty(abcArray[1])){
							String num = question.getHeadNum1().subSequence(1, 2)+"";
							GameActivity.this.textView[1].setText(num);
							abcArray[1] = num;
						}else if(StringUtils.isEmpty(abcArray[2])){
							String num = question.getHeadNum1().subSequence(2, 3)+"";
							GameActivity.this.textView[2].setText(num);
							abcArray[2] = num;
						}else if(StringUtils.isEmpty(abcArray[3])){
							String num = question.getHeadNum1().subSequence(3, 4)+"";
							GameActivity.this.textView[3].setText(num);
							abcArray[3] = num;
						}
						// Gold is charged only without the "open" flag and only if at least 50
						// remains.
						if(Utils.getPreference(GameActivity.this, "open")){
						}else{
							int gold = Utils.getGoldPreferences(GameActivity.this);
							if(gold>=50){
								gold = gold - 50;
								Utils.setGoldPreferences(GameActivity.this, gold);
							}
							tvGold.setText(gold+"");
						}
						break;
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * 提示需要解锁后面关卡的对话框
	 */
	private void showGetLockDialog() {
		// The shop is opened with startActivity rather than for a result, so its outcome does not
		// reach onActivityResult.
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		View view = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
		dialog.setContentView(view);
		TextView textView = view.findViewById(R.id.tvContent);
		textView.setText("后面关卡需要解锁才能玩!解锁不需要花费您半分钱,只需要花费您的一点点流量即可使用完整版，建议使用wifi？");
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		Button button = view.findViewById(R.id.btnConfirn);
		button.setText("解  锁");
		
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					GameActivity.this.startActivity(new Intent(GameActivity.this, ShopActivity.class));
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Shown when handler receives a message; the shop is opened for a result, so onActivityResult
	 * refreshes the gold count on RESULT_OK.
	 */
	private void showDeleteAdDialog() {
		final Dialog dialog = new Dialog(this, R.style.mydialog);
		View view = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
		dialog.setContentView(view);
		TextView textView = view.findViewById(R.id.tvContent);
		
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textView.setText("您只要花一分钟时间去除广告后不再显示广告，去除广告不会扣除您半点费用，游戏界面干净清晰。");
		Button button = view.findViewById(R.id.btnConfirn);
		button.setText("去除广告");
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameActivity.this.startActivityForResult(new Intent(GameActivity.this, ShopActivity.class), 1);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
