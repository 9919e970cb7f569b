/*
 * Builds a composite picture from three layers: an image layer held in a DrawView inside
 * drawContainer, a suit image in suitImageView, and a background on middleLayout. The image layer
 * starts from EraserActivity.sharedBitmap and can be replaced by a saved PNG chosen from a grid
 * dialog. The suit comes from a chained category-then-items activity flow and is resolved through
 * SuitResources. The background comes from a sticker grid dialog through applySelection. A gallery
 * pick opens a crop dialog instead. Done draws middleLayout into a bitmap, leaves it in
 * AppConfig.backgroundBitmap and starts TextStickerAct, so static fields carry the shared state
 * between screens.
 */
package com.lib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.httphelper.json.Activity_Suit;
import com.httphelper.json.Activity_Suit_Category;
import com.lib.takeimage.TouchImageViews1;
import com.master.photosuit.R;

import suitdata.SuitResources;

import app.photo.picker.BitmapLoader;
import app.photoeditor.ui.ColorPickListener;
import app.photoeditor.ui.CropCancelListener;
import app.photoeditor.ui.CropConfirmListener;
import app.photoeditor.ui.StickerAdapter;
import app.photoeditor.ui.StickerData;

import selection.ColorIndex;
import selection.StyleIndex;

import common.AppConfig;
import common.FileItem;
import common.ImageGridAdapter;

import drawing.DrawView;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

public class SuitAct extends Activity implements OnClickListener,ColorPickListener {
	/**
	 * The three request codes must stay distinct, because onActivityResult switches on them to
	 * tell a gallery pick apart from the two steps of the suit flow.
	 */
	private static final int SELECT_PICTURE = 100;
	private static final int SUIT_CAT_REQUEST = 101;
	private static final int SUIT_ITEMS_REQUEST = 102;
	public LinearLayout suitButton, stickerButton, textButton, removeButton,
			flipButton, doneButton;
	public RelativeLayout middleLayout, cropLayout;

	public ImageView suitImageView;

	public RelativeLayout drawContainer;
	public DrawView drawView;
	public GestureDetector gestureDetector;

	/**
	 * Holds the downsampled gallery image shown in the crop dialog. Being static, it keeps the
	 * last decoded image after this activity is gone, until the next pick replaces it.
	 */
	public static Bitmap cropBitmap;

	public String imagePath;
	public Dialog cropDialog;
	public TouchImageViews1 cropImageView;

	public ArrayList<FileItem> fileItems;

	public Dialog viewCreationDialog;
	public ImageGridAdapter imageAdapter;
	public GridView viewGrid;
	public SimpleDateFormat dateFormat;
	public String selectedPath;
	/**
	 * Guards setupTouchView so the touch-enabled DrawView is built once. onCreate clears it at
	 * once, so the check in GridItemClickListener normally finds it false and keeps the current
	 * view.
	 */
	public boolean firstRun = true;
	public Dialog tattooTypeDialog;
	/**
	 * Chooses what applySelection changes: 1 replaces the middleLayout background, and any other
	 * value sets suitImageView to a fixed image. textButton sets it to 1 before opening the grid.
	 */
	public int mode = 1;
	public GridView stickerGrid;
	public StickerAdapter stickerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_suit);

		middleLayout = findViewById(R.id.middelLayout);

		drawContainer = findViewById(R.id.cutFace);

		suitButton = findViewById(R.id.imgSuit);
		stickerButton = findViewById(R.id.imgSticker);
		textButton = findViewById(R.id.imgText);
		removeButton = findViewById(R.id.imgRemove);
		flipButton = findViewById(R.id.imgFlip);
		suitImageView = findViewById(R.id.imgSuit123);
		doneButton = findViewById(R.id.imgdone);

		// This view is swapped out straight away, because firstRun starts true and setupTouchView
		// builds a fresh DrawView. The image loaded below therefore lands in the replacement,
		// which is the one with the touch listener.
		drawView = new DrawView(this, null);
		drawContainer.removeAllViews();
		drawContainer.addView(drawView);

		if (firstRun) {
			firstRun = false;
			setupTouchView();
		}

			// Wraps the static bitmap shared through EraserActivity so DrawView can take it as a
			// drawable. This runs after setupTouchView so that it targets the final view.
			BitmapDrawable object = new BitmapDrawable(getResources(),
					EraserActivity.sharedBitmap);
			drawView.loadImage(getApplicationContext(), object);
		
	
		
	

		suitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showCreationsDialog();
			}
		});

		stickerButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sets the static pickingImage flag before leaving for the chooser; the chosen URI
				// returns in onActivityResult under SELECT_PICTURE.
				AppConfig.pickingImage = true;
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_PICK);
				startActivityForResult(
						Intent.createChooser(intent, "Select Image From"),
						SELECT_PICTURE);
			}
		});

		textButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mode 1 makes a later applySelection call treat the tapped cell as a background.
				// This activity is passed to StickerAdapter as its listener, and applySelection
				// dismisses this dialog after acting.
				mode = 1;
				tattooTypeDialog = new Dialog(SuitAct.this, R.style.AppTheme2);
				tattooTypeDialog.setContentView(R.layout.tattoo_type_dialog);
				tattooTypeDialog.setCancelable(true);
				tattooTypeDialog.setCanceledOnTouchOutside(true);

				tattooTypeDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				tattooTypeDialog.getWindow().setStatusBarColor(
						getResources().getColor(R.color.colortopbar));
				stickerGrid = (GridView) tattooTypeDialog
						.findViewById(R.id.gridViewSticker);
				
				TextView tv=tattooTypeDialog.findViewById(R.id.hedeingtxe);
				tv.setText("Background screen");

				stickerAdapter = new StickerAdapter(SuitAct.this,
						R.layout.item_4, StickerData.items, SuitAct.this);
				stickerGrid.setAdapter(stickerAdapter);
				tattooTypeDialog.show();
			}
		});

		removeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// First step of the suit flow. An OK result here makes onActivityResult open the
				// item list, and a cancelled item list reopens this category list.
				Intent intent = new Intent(SuitAct.this, Activity_Suit_Category.class);
				startActivityForResult(intent, SUIT_CAT_REQUEST);
			}
		});

		flipButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Precondition: the view must hold a BitmapDrawable, which setImageBitmap
				// produces. Each tap mirrors whatever is shown, so two taps restore the original
				// orientation.
				Bitmap bmp = ((BitmapDrawable) suitImageView.getDrawable())
						.getBitmap();
				suitImageView.setImageBitmap(flip(bmp));
			}
		});
		doneButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int actualWidth=AppConfig.screenWidth;
				// capture the composed layout as a bitmap for the next screen
				Bitmap b=Bitmap.createBitmap(middleLayout.getWidth(), middleLayout.getHeight(), Bitmap.Config.ARGB_8888);
				// Drawing the layout paints its background and all children, including the suit
				// and the DrawView layer, at on-screen size. The layout must already be measured,
				// since createBitmap rejects a zero width or height.
				Canvas c = new Canvas(b);
				middleLayout.draw(c);
				
				// The composite goes through a static field rather than the intent, so
				// TextStickerAct must read AppConfig.backgroundBitmap.
				AppConfig.backgroundBitmap = b;
				Intent intent = new Intent(SuitAct.this,
						TextStickerAct.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Lists saved PNG creations from ApplicationController.appFolder, newest first, in a dialog;
	 * tapping one loads it through GridItemClickListener.
	 */
	private void showCreationsDialog() {
		viewCreationDialog = new Dialog(SuitAct.this, R.style.AppTheme2);
		viewCreationDialog.setContentView(R.layout.activity_view_creation);
		viewCreationDialog.setCancelable(true);
		viewCreationDialog.setCanceledOnTouchOutside(true);
		viewCreationDialog.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		viewCreationDialog.getWindow().setStatusBarColor(
				getResources().getColor(R.color.colortopbar));
		
		fileItems = new ArrayList<FileItem>();
		// Produces labels made of the month abbreviation, the day, the 12-hour time and an AM/PM
		// marker, one for each file's last-modified time.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		
		TextView tv=viewCreationDialog.findViewById(R.id.txtNames123);
		tv.setText("Crop Image");

		// Builds the folder File from the application's static appFolder. The trailing separator
		// is dropped by File normalisation, so the path is the folder itself.
		final File pictureDir = new File(ApplicationController.appFolder
				.getAbsolutePath() + "/");

		if (pictureDir.exists()) {
			File list[] = pictureDir.listFiles(new PngFileFilter());
			// listFiles returns null when the path is not a readable directory. The empty array
			// lets the sort and loop run with zero files, which ends in the empty-text branch.
			if (list == null) {
				list = new File[0];
			}
			// Newest first, so grid position 0 is the most recent file; GridItemClickListener
			// relies on grid positions matching fileItems indexes.
			Arrays.sort(list, new LastModifiedComparator());
			for (int i = 0; i < list.length; i++) {
				fileItems.add(new FileItem(dateFormat.format(new Date(list[i].lastModified())),
						list[i].getAbsolutePath()));
			}
		}

		viewGrid = viewCreationDialog.findViewById(R.id.gv_viewcreation);
		
		TextView emptyText = (TextView ) viewCreationDialog.findViewById(R.id.text_viewcreation);

		// With no files the grid is hidden and the empty text shown. The item click listener and
		// imageAdapter are set up only when at least one file exists, so imageAdapter can stay
		// null.
		if (fileItems.size() > 0) {
			emptyText.setVisibility(View.GONE);
			imageAdapter = new ImageGridAdapter(getApplicationContext(),
					R.layout.row_grid, fileItems);
			viewGrid.setAdapter(imageAdapter);
			viewGrid.setOnItemClickListener(new GridItemClickListener());
            imageAdapter.items = fileItems;
            imageAdapter.notifyDataSetChanged();
		}else{
			viewGrid.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		}	

		viewCreationDialog.show();
	}

	/**
	 * Replaces drawContainer's content with a new DrawView whose touches first go to
	 * gestureDetector. Only double taps are handled. The detector returns false for most events,
	 * so those fall through to the view's own onTouchEvent.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public final void setupTouchView() {
		drawView = new DrawView(this, null);
		drawContainer.removeAllViews();
		drawContainer.addView(drawView);
		drawView.setOnTouchListener(new OnTouchListener() {
			
			@Override
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});

		// The listener reads this field at touch time. Assigning it after the listener is attached
		// works because the method completes before any touch is delivered.
		gestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						// DrawView.itemCount is static, so the delete prompt shows only when at
						// least one item is counted.
						if (DrawView.itemCount > 0) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									SuitAct.this);
							builder.setMessage("Are you sure want to Delete ?");
							builder.setCancelable(true);
							builder.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										@SuppressLint("InlinedApi")
										public void onClick(
												DialogInterface dialog, int id) {
											try {
												// Removes only the last entry in drawView.items,
												// then copies the list size back into the static
												// count so the next double tap sees the new total.
												// For example, three items become two and itemCount
												// becomes 2.
												if (drawView.items.size() > 0) {
													drawView.items
															.remove(drawView.items
																	.size() - 1);
												}
												DrawView.itemCount = drawView.items
														.size();
												drawView.invalidate();
												dialog.cancel();
											} catch (Exception e) {
											}
										}
									});
							builder.setNegativeButton("No",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();
										}
									});
							builder.create().show();
						}
						// Returns true whether or not the prompt was shown, so every double tap is
						// reported as handled.
						return true;
					}
				});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only OK results are dispatched here. A cancelled item list goes to the else branch and
		// reopens the categories, so the user can move between the two screens until an item is
		// confirmed.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case SUIT_CAT_REQUEST:
				Intent intent = new Intent(this,
						Activity_Suit.class);
				startActivityForResult(intent, SUIT_ITEMS_REQUEST);

				break;
			case SUIT_ITEMS_REQUEST:
				// The static ColorIndex.index and StyleIndex.index pick the row and column. For
				// example, color 2 and style 0 select suitImages[2][0], which is decoded at full
				// resource size.
				int resId = SuitResources.suitImages[ColorIndex.index][StyleIndex.index];
				suitImageView.setImageBitmap(BitmapFactory.decodeResource(
						getResources(), resId));
				
				break;
			case SELECT_PICTURE:
				// Resolves the picked URI to a file path. When the resolver returns no cursor, the
				// URI's own path is used.
				Uri selectedImageUri = data.getData();
				String selectedImagePath = "";
				Cursor mCursor = getContentResolver().query(selectedImageUri,
						null, null, null, null);

				if (mCursor == null) {
					selectedImagePath = selectedImageUri.getPath();
				} else {
					// Reads the file path from the first row's DATA column, else from the URI path.
					int idx = mCursor
							.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					// Falls back to the URI path when the cursor has no rows (moveToFirst is
					// false) or no DATA column (idx is -1). The cursor is closed on both paths.
					selectedImagePath = mCursor.moveToFirst() && idx >= 0 ? mCursor.getString(idx) : selectedImageUri.getPath();
					mCursor.close();
				}

				imagePath = selectedImagePath;

				// imagePath is null when the DATA cell is null or the URI has no path; then no
				// crop dialog opens.
				if (imagePath != null) {
					cropDialog = new Dialog(SuitAct.this, R.style.AppTheme2);
					cropDialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));
					cropDialog.setContentView(R.layout.crop_2);
					cropDialog.getWindow().addFlags(
							WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					cropDialog.getWindow().setStatusBarColor(
							getResources().getColor(R.color.colortopbar));
					cropLayout = (RelativeLayout) cropDialog
							.findViewById(R.id.crop_image_relative);
					cropImageView = (TouchImageViews1) cropDialog
							.findViewById(R.id.crop_image_touch);

					try {
						// With inJustDecodeBounds set, decodeFile fills only outWidth and
						// outHeight and allocates no pixels. This lets the target size be chosen
						// before the real decode.
						BitmapFactory.Options image_option = new BitmapFactory.Options();
						image_option.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(imagePath, image_option);
						int width = AppConfig.screenWidth;
						int height = AppConfig.screenHeight;
						// Large images get half the screen as the target. For example, on a
						// 1080x1920 screen a 3000x2000 photo targets 540x960, while an 800x600
						// photo keeps 1080x1920. An unreadable file reports -1 sizes and keeps the
						// full-screen target.
						if (image_option.outWidth > 1000
								|| image_option.outHeight > 1000) {
							width = AppConfig.screenWidth / 2;
							height = AppConfig.screenHeight / 2;
						}
						cropBitmap = BitmapLoader.decodeSampled(
								SuitAct.this, width, height, true, null, imagePath);
						// A decoding exception is swallowed here, and the dialog still opens with
						// whatever the image view held.
						cropImageView.setImageBitmap(cropBitmap);
					} catch (Exception e) {
					}
					// The crop area is sized to the full screen whatever the bitmap's size, so the
					// image view can be moved within it.
					cropLayout.getLayoutParams().width = AppConfig.screenWidth;
					cropLayout.getLayoutParams().height = AppConfig.screenHeight;

					Button btnYes = (Button) cropDialog
							.findViewById(R.id.crop_image_btn_yes);
					Button btnNo = (Button) cropDialog
							.findViewById(R.id.crop_image_btn_no);

					// Both handlers receive this activity, so they can reach cropDialog,
					// cropBitmap and the other public fields.
					btnYes.setOnClickListener(new CropConfirmListener(SuitAct.this));
					btnNo.setOnClickListener(new CropCancelListener(SuitAct.this));
					cropDialog.show();
					
					
				}
				break;
		
			}
		} else {
			// suit picking was cancelled: go back to the category list
			if (requestCode == SUIT_ITEMS_REQUEST) {
				Intent intent = new Intent(this,
						Activity_Suit_Category.class);
				startActivityForResult(intent, SUIT_CAT_REQUEST);
			}
		}
	}

	/**
	 * Returns a new bitmap of the same size, mirrored left to right; src itself is unchanged. With
	 * filtering on, the copy is drawn through the matrix with smoothing.
	 */
	public Bitmap flip(Bitmap src) {
		// create new matrix object
		Matrix matrix = new Matrix();
		// setup matrix to scale Bitmap to inverse X
		matrix.preScale(-1.0f, 1.0f);
		// return scaled (flipped) bitmap
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	/**
	 * Accepts names ending in ".png" in any letter case. For example, "A.PNG" passes and
	 * "a.png.bak" does not. The folder argument is ignored.
	 */
	public class PngFileFilter implements FilenameFilter {
		@Override
		@SuppressLint("DefaultLocale")
		public boolean accept(File file, String name) {
			return name.toLowerCase().endsWith(".png");
		}
	}

	/**
	 * Orders files by last-modified time, newest first.
	 */
	public class LastModifiedComparator implements Comparator<File> {
		@Override
		public int compare(File file1, File file2) {
			// The arguments are swapped to give descending order, and Long.compare avoids the
			// overflow that subtracting two long timestamps could cause. Equal times compare as 0
			// and keep their listFiles order, since Arrays.sort on objects is stable.
			return Long.compare(file2.lastModified(), file1.lastModified());
		}
	}

	/**
	 * Loads the tapped creation into the image layer. Position indexes fileItems directly, which
	 * holds because the adapter was built from the same list in the same order.
	 */
	public class GridItemClickListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			if (firstRun) {
				firstRun = false;
				setupTouchView();
			}
		
			selectedPath = fileItems.get(position).path;
			// Decodes at full resolution and overwrites the shared static bitmap, so any other
			// reader of EraserActivity.sharedBitmap now gets this file. decodeFile returns null
			// for an unreadable file.
			EraserActivity.sharedBitmap=BitmapFactory.decodeFile(selectedPath);
			BitmapDrawable object = new BitmapDrawable(getResources(),
					EraserActivity.sharedBitmap);
			drawView.loadImage(getApplicationContext(), object);
			viewCreationDialog.cancel();
		}
	}

	@Override
	public void onDestroy() {
		// imageAdapter is non-null only after a creations dialog found at least one file.
		if (imageAdapter != null) {
			imageAdapter.release();
		}
		super.onDestroy();
	}

	@Override
	public void applySelection(int val) {
		if(mode==1){
		switch (val) {
		case R.drawable.bgsuitsmall1:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit1)));
                  break;
		case R.drawable.bgsuitsmall2:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit2)));
                  break;
		case R.drawable.bgsuitsmall3:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit3)));
                  break;
		case R.drawable.bgsuitsmall4:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit4)));
                  break;
		case R.drawable.bgsuitsmall5:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit5)));
                  break;
		case R.drawable.bgsuitsmall6:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit6)));
                  break;
		case R.drawable.bgsuitsmall7:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit7)));
                  break;
		case R.drawable.bgsuitsmall8:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit8)));
                  break;
		case R.drawable.bgsuitsmall9:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit9)));
                  break;
		case R.drawable.bgsuitsmall10:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit10)));
                  break;
		case R.drawable.bgsuitsmall11:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit11)));
                  break;
		case R.drawable.bgsuitsmall12:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit12)));
                  break;
		case R.drawable.bgsuitsmall13:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit13)));
                  break;
		case R.drawable.bgsuitsmall14:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit14)));
                  break;
		case R.drawable.bgsuitsmall15:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit15)));
                  break;
		case R.drawable.bgsuitsmall16:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit16)));
                  break;
		case R.drawable.bgsuitsmall17:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit17)));
                  break;
		case R.drawable.bgsuitsmall18:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit18)));
                  break;
		case R.drawable.bgsuitsmall19:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit19)));
                  break;
		case R.drawable.bgsuitsmall20:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit20)));
                  break;
		case R.drawable.bgsuitsmall21:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit21)));
                  break;
		case R.drawable.bgsuitsmall22:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit22)));
                  break;
		case R.drawable.bgsuitsmall23:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit23)));
                  break;
		case R.drawable.bgsuitsmall24:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit24)));
                  break;
		case R.drawable.bgsuitsmall25:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit25)));
                  break;
		case R.drawable.bgsuitsmall26:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit26)));
                  break;
		case R.drawable.bgsuitsmall27:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit27)));
                  break;
		case R.drawable.bgsuitsmall28:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit28)));
                  break;
		case R.drawable.bgsuitsmall29:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit29)));
                  break;
		case R.drawable.bgsuitsmall30:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit30)));
                  break;
		case R.drawable.bgsuitsmall31:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit31)));
                  break;
		case R.drawable.bgsuitsmall32:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit32)));
                  break;
		case R.drawable.bgsuitsmall33:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit33)));
                  break;
		case R.drawable.bgsuitsmall34:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit34)));
                  break;
		case R.drawable.bgsuitsmall35:
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit35)));
                  break;	
  
        default: 
			// Any id not listed, including ids from other grids, falls back to the first
			// background.
			middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.bgsuit1)));
            break;
		}
		}
		else {
		suitImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.waistcoat1));
		}
		
		// Closes the sticker dialog after the choice is applied, so each pick takes one tap.
		// tattooTypeDialog is created by textButton.
		if (tattooTypeDialog.isShowing()) {
			tattooTypeDialog.dismiss();
		}
		
	}

	/**
	 * The activity-level onClick has no effect; each button uses its own anonymous listener set in
	 * onCreate.
	 */
	@Override
	public void onClick(View v) {
		
	}

	/**
	 * These ColorPickListener callbacks take no action here; applySelection is the only one that
	 * changes the picture.
	 */
	@Override
	public void onStickerPicked(int val) {
		
	}

	@Override
	public void onItemPicked(Object obj) {
		
	}

	@Override
	public void onIndexChanged(int val) {
		
	}
}
