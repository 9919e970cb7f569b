/*
 * Hosts an image-editing screen where the user picks a mode, works on the picked photo through a
 * PaintCanvasView, and then either saves the result as a cropped PNG or moves on to SuitAct.
 * onCreate binds the views and listeners and posts InitImageRunnable to the image container, which
 * builds the editing view and a tinted preview view from the scaled image. onClick turns button
 * presses into a mode number on paintView, calls selectMode to show the matching panel, and starts
 * undo or redo tasks on worker threads that hand their work back to the UI thread. The seek-bar
 * listeners map progress values to the offset, radius and threshold on paintView. Saving captures
 * paintView's final bitmap in the static sharedBitmap, crops it in an AsyncTask, writes it to disk
 * and then opens SuitAct.
 */
package com.lib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.master.photosuit.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import yuku.ambilwarna.AmbilWarnaDialog;
import common.AppConfig;
import common.ProgressDialog2;
import app.photoeditor.ui.AdLoadListener;
import app.photoeditor.ui.BitmapScaler;
import app.photoeditor.ui.EraserApplyListener;
import app.photoeditor.ui.EraserCancelListener;
import app.photoeditor.ui.EraserClearListener;
import app.photoeditor.ui.EraserSaveListener;
import app.photoeditor.ui.ZoomTouchListener;

/**
 * Handles clicks for the mode, arrow, undo/redo and cut buttons itself. The colour and save
 * controls get their own listener objects in onCreate instead.
 */
public class EraserActivity  extends Activity implements View.OnClickListener {
	public LinearLayout savePhotoLayout;
	public ImageView doneImageView;
    public ImageButton lassoButton;
    public ImageButton restoreButton;

    /**
     * Set by showSaveDialog from paintView's final bitmap and handed to SaveImageTask. Because it
     * is static, it outlives this activity instance.
     */
    public static Bitmap sharedBitmap;
    /**
     * Both stay null until InitImageRunnable runs, which is why onClick checks paintView before
     * acting on any mode button. previewView sits underneath paintView in the container and is
     * visible only in restore mode.
     */
    public PaintCanvasView paintView,previewView;
    public RelativeLayout imageContainer,cutInsideLayout,cutOutsideLayout;
            public SeekBar radiusSeekBar;
       
    	public SeekBar thresholdSeekBar,offsetSeekBar,autoOffsetSeekBar,lassoOffsetSeekBar;
    	public TextView headingText,colorText;
    public RelativeLayout offsetLayout,mainLayout,colorLayout,upDownLayout,downLayout,bottomButtonLayout,upLayout;
    public LinearLayout manualControls,autoControls,lassoControls;
/**
 * Filled in onCreate in the order manual, auto, lasso, restore, zoom. selectMode relies on a view
 * here and in modeBackgrounds sharing the same index.
 */
public View[] modeViews = new View[5];
/**
 * Holds one more entry than modeViews. selectMode's loop runs to modeViews.length, so it never
 * recolours index 5.
 */
public View[] modeBackgrounds = new View[6];

public TextView[] modeLabels = new TextView[5];
public TextView[] modeSubLabels = new TextView[5];
	public ImageButton autoButton, manualButton, zoomButton, undoButton, redoButton, hideArrowButton, colorButton;
    public Animation slideUpAnimation,slideDownAnimation;

    /**
     * Shown after SuitAct is started, and only when it is non-null.
     */
    public InterstitialAd adManager;
    
    /**
     * Posted to imageContainer at the end of onCreate, so it runs from the view's queue after
     * onCreate returns and can read the container's laid-out width and height for scaling.
     */
    public class InitImageRunnable implements Runnable {
        /**
         * Initialize the paint view and resources
         */
    	
        @Override
        public void run() {
        	 getIntent().getData();
        	Bitmap bit = sharedBitmap;

        	paintView = new PaintCanvasView(EraserActivity.this);
        	previewView = new PaintCanvasView(EraserActivity.this);
        	try{
        		// Scales the image picked on the previous screen to the container's size. This
        		// replaces the sharedBitmap value read just above.
        		bit = BitmapScaler.scaleBitmap(PhotoPickScreen.pickedImage,
        				imageContainer.getWidth(), imageContainer.getHeight());

        		paintView.setImageBitmap(bit);

        		// Processing for preview view
        		Bitmap temp, bitmap = bit;
        		// Makes a same-size copy, draws the image into it, then paints the whole canvas
        		// green at alpha 80 of 255. The result is a translucent green-tinted version used
        		// as the restore-mode backdrop.
        		temp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
        				bitmap.getConfig());
        		Canvas c = new Canvas(temp);
        		Paint paint = new Paint();
        		paint.setColor(Color.GREEN);
        		paint.setAlpha(80);
        		c.drawBitmap(bitmap, 0, 0, null);
        		c.drawPaint(paint);

        		previewView.setImageBitmap(temp);
        	
        		// Starts with drawing off and MODE 0, the same pair the zoom button sets, so
        		// touches do nothing until a mode button is pressed.
        		paintView.setDrawingEnabled(false);
        		paintView.setMODE(0);
        		paintView.invalidate();
        		// Moving the bars fires their listeners: offset progress 500 becomes offset 200
        		// and radius progress 18 becomes radius 28. ThresholdSeekListener acts only when a
        		// drag stops, so this setProgress(20) does not reach paintView.
        		offsetSeekBar.setProgress(500);
        		radiusSeekBar.setProgress(18);
        		thresholdSeekBar.setProgress(20);
        	}catch(Exception ex){
        		ex.printStackTrace();
        	}
        	mainLayout = findViewById(R.id.mainrelatiview);
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
        	params.addRule(RelativeLayout.END_OF);
        	// Clears any earlier children and resets the container's scale to 1. Adding
        	// previewView first puts it underneath, so paintView is drawn on top and receives
        	// touches first.
        	imageContainer.removeAllViews();
        	imageContainer.setScaleX(1.0f);
        	imageContainer.setScaleY(1.0f);
        	imageContainer.addView(previewView);
        	imageContainer.addView(paintView);
        	mainLayout.setLayoutParams(params);
        	
        	// The preview view gets MODE 5 with drawing off and stays hidden until selectMode
        	// picks restore.
        	previewView.setMODE(5);
        	previewView.setDrawingEnabled(false);
        	paintView.invalidate();
        	previewView.setVisibility(View.GONE);
        	
        	// These callbacks let paintView report undo/redo availability and actions back to this
        	// activity. The undo and redo buttons start disabled in onCreate and rely on this
        	// listener to be enabled.
        	paintView.setUndoRedoListener(new UndoRedoCallback(EraserActivity.this));
        	
        	paintView.setActionListener(new ActionCallback(EraserActivity.this));
        }
    }

	

	/**
	 * Perform the redo operation
	 */
	public class RedoTask implements Runnable {
		/**
		 * Created by onClick with setCancelable(false), so it blocks input until run() dismisses
		 * it.
		 */
		public final ProgressDialog dialog;

		public RedoTask(ProgressDialog dialog) {
			super();
			this.dialog = dialog;
		}

		/**
		 * The actual redoing is done on UI thread
		 */
		@Override
		public void run() {
			try {
				// The history change touches views, so it is posted to the UI thread while this
				// worker thread only waits.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						PaintCanvasView pv = paintView;
						Log.i("testings", (pv.currentIndex + 1 >= pv.history.size()) + " Curindx "
								+ pv.currentIndex + " " + pv.history.size());
						// Redo happens only when a later history entry exists. For example, with
						// history size 3 and currentIndex 1, the view is reset to baseBitmap, the
						// index becomes 2 and applyHistoryState replays up to it. Since 2 + 1 >=
						// 3, redo is then disabled.
						if (pv.currentIndex + 1 < pv.history.size()) {
							pv.setImageBitmap(pv.baseBitmap);
							pv.currentIndex++;

							pv.applyHistoryState();
							if (pv.currentIndex + 1 >= pv.history.size()) {
								if (pv.undoRedoListener != null) {
									pv.undoRedoListener.setRedoEnabled(false);
								}
							}
							if (pv.undoRedoListener != null) {
								pv.undoRedoListener.setUndoEnabled(true);
							}
						}
					}
				});

				// Keeps the progress dialog up for about half a second after posting the UI work,
				// then closes it.
				Thread.sleep(500);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.dismiss();
		}
	}

	/**
	 * Perform the undo operation
	 */
	public class UndoTask implements Runnable {
		/**
		 * Created by onClick with setCancelable(false), so it blocks input until run() dismisses
		 * it.
		 */
		public final ProgressDialog dialog;

		public UndoTask(ProgressDialog dialog) {
			super();
			this.dialog = dialog;
		}

		/**
		 * The actual undoing is done on UI thread
		 */
		@Override
		public void run() {

			try {

				// As in RedoTask, the view work runs on the UI thread and this worker thread only
				// sleeps and then dismisses the dialog.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						PaintCanvasView pv = paintView;
						// The view is reset to baseBitmap before the index check, so this happens
						// even when there is nothing left to undo.
						pv.setImageBitmap(pv.baseBitmap);
						Log.i("testings", "Performing UNDO Curindx " + pv.currentIndex
								+ "  " + pv.history.size());
						// currentIndex -1 means the base image with no history applied. For
						// example, undoing from index 0 moves to -1, applyHistoryState replays no
						// entries, and undo is disabled. Each real undo re-enables redo.
						if (pv.currentIndex >= 0) {

							pv.currentIndex--;
							pv.applyHistoryState();
							Log.i("testings",
									" Curindx " + pv.currentIndex + "  "
											+ pv.history.size());
							if (pv.currentIndex < 0) {
								if (pv.undoRedoListener != null) {
									pv.undoRedoListener.setUndoEnabled(false);
								}
							}
							if (pv.undoRedoListener != null) {
								pv.undoRedoListener.setRedoEnabled(true);
							}
						}

					}
				});

				Thread.sleep(500);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.dismiss();
		}
	}
	/**
	 * true slides the upper button panel in and hides the small toggle bar when the slide ends.
	 * false slides the panel out, shows the toggle bar as the slide starts and removes the panel
	 * when it ends. Each branch runs only when the panel's visibility actually differs, so
	 * repeated calls do not restart an animation.
	 */
	public final void setControlsVisible(boolean isVisible) {
        if (isVisible) {
            if (upLayout.getVisibility() != View.VISIBLE) {
                upLayout.setVisibility(View.VISIBLE);
                upLayout.startAnimation(slideUpAnimation);

                // The listener is attached on every call, replacing the previous one on the shared
                // animation object.
                slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        upDownLayout.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
               
            }
        } else {
            if (upLayout.getVisibility() == View.VISIBLE) {
                upLayout.startAnimation(slideDownAnimation);
                slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        upDownLayout.setVisibility(View.VISIBLE);
                        
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // GONE, not INVISIBLE, so the panel stops taking layout space once it has
                        // slid away.
                        upLayout.setVisibility(View.GONE);
                       
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
            }
        }
    }
    /**
     * The picker opens at red, and only OK changes anything: the chosen colour becomes the main
     * layout's background. onClick's color_relatiview case builds the same dialog.
     */
    public void showColorPicker() {
		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,
				Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() 
		{
							@Override
							public void onOk(AmbilWarnaDialog dialog, int color) {
								mainLayout.setBackgroundColor(color);
							}
							
							@Override
							public void onCancel(AmbilWarnaDialog dialog) {
								
							}
					    });
		colorPickerDialog.show();
	}

	public void showSaveDialog() {
		// The bitmap is captured before the dialog appears. Later strokes made while the dialog is
		// open are not included.
		sharedBitmap = paintView.getFinalBitmap();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Are you sure want to Save or Edit ?");
		builder.setCancelable(true);

		DialogInterface.OnClickListener saveClickListener = new DialogInterface.OnClickListener() {

			@SuppressLint("InlinedApi")
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// A null capture gets a toast instead of a save. Exceptions thrown here are
					// swallowed, so a failure to start the task leaves the dialog closed with no
					// message.
					if (sharedBitmap != null) {

						dialog.cancel();
						new SaveImageTask(EraserActivity.this, sharedBitmap).execute();
					} else {
						Toast.makeText(EraserActivity.this,
								"Please Add photo and create collage !!!",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
				}

			}
		};
		builder.setPositiveButton("Save & Edit", saveClickListener);
		// Opens SuitAct without writing a file, then shows the interstitial if one is loaded.
		DialogInterface.OnClickListener editOnlyClickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				Intent intent = new Intent(EraserActivity.this, SuitAct.class);
				startActivity(intent);
				 if (adManager != null) {

			            adManager.show(EraserActivity.this);
			        }
			}
		};
		builder.setNegativeButton("Only Edit", editOnlyClickListener);
		builder.create().show();
	}

    /**
     * Crops the bitmap to its content and writes it to disk on a background thread, with a
     * progress dialog shown on the UI thread around the work. saved carries the result from
     * doInBackground to onPostExecute.
     */
    public class SaveImageTask extends AsyncTask<Void, Integer, Void> {
        public ProgressDialog2 progressDialog;
        public int width;
        public int height;
        public Bitmap bitmap;
        public Context context;
        public boolean saved;

        /**
         * Reads the bitmap's size immediately, so the bitmap must be non-null. showSaveDialog
         * checks this before constructing the task.
         */
        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.bitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground. The message is set only if the dialog
            // exposes its text view.
            progressDialog = new ProgressDialog2(context);		
			TextView messageText = progressDialog.messageText;
			if (messageText != null) {
				messageText.setVisibility(View.VISIBLE);
				messageText.setText("Saving Photo...");
			}
			progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // A zero-sized bitmap skips saving, so saved stays false and onPostExecute reports
            // failure.
            if (width == 0 || height == 0) {
                return null;
            }

            // Find the bounds of the non-transparent pixels to crop the result
            int top, bottom, left, right;
            // Each bound starts at the opposite extreme so the first matching pixel sets all four.
            // A pixel counts as content when its ARGB int is nonzero. For example, a single such
            // pixel at (5, 7) gives left = right = 5 and top = bottom = 7, which is a 1x1 crop.
            top = bitmap.getHeight();
            bottom = 0;
            left = bitmap.getWidth();
            right = 0;

            Bitmap bit = bitmap;
            int i = 0, j = 0;
            for (i = 0; i < bit.getWidth(); i++) {
                for (j = 0; j < bit.getHeight(); j++) {
                    if (bit.getPixel(i, j) != 0) {
                        if (top > j) {
                            top = j;
                        }
                        if (bottom < j) {
                            bottom = j;
                        }
                        if (left > i) {
                            left = i;
                        }
                        if (right < i) {
                            right = i;
                        }
                    }
                }
            }
            // Width and height count the outermost opaque columns and rows themselves, for
            // example left 10 and right 110 give 101.
            int bitWidth = right - left + 1;
            int bitHeight = bottom - top + 1;
            // Cropping only happens when both sizes are positive, so an all-transparent image
            // keeps the uncropped bitmap.
            if (bitWidth > 0 && bitHeight > 0) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, bitWidth, bitHeight);
            }
            
            // The name is the app name plus "_" and the current time in milliseconds. It is stored
            // in the shared AppConfig.fileName, which saveImageToExternalStorage reads, so it must
            // be set before that call.
            AppConfig.fileName = context.getString(R.string.app_name) +
            		"_"+Calendar.getInstance().getTimeInMillis();
             saved = 
            		saveImageToExternalStorage(bitmap);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (saved) {
                Toast.makeText(context, "Saving photo in Crop Image",
                        Toast.LENGTH_SHORT).show();
                AppConfig.saveAction = 2;
                Intent intent=new Intent(context,SuitAct.class);
                context.startActivity(intent);
				if (adManager != null) {

					adManager.show(EraserActivity.this);
				}
            } else {
                Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
                        .show();
            }
            

            super.onPostExecute(aVoid);
        }
	}

	 /**
	  * Returns true only when the directory, file write and scan broadcast all complete. Only
	  * IOException is caught here; any other exception propagates to doInBackground.
	  */
	 private boolean saveImageToExternalStorage(Bitmap finalBitmap) {
	        String directoryPath = ApplicationController.appFolder.getAbsolutePath() + "/";
	        FileOutputStream fileOutputStream;
	        boolean saved = false;
	        try {
	            File file = new File(directoryPath);
	            // Creates the app folder, including any missing parents, on first use.
	            if (!file.exists())
	                file.mkdirs();

	            ByteArrayOutputStream out = new ByteArrayOutputStream();
	            Intent mediaScanIntent = new Intent(
	                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	            File f = new File(directoryPath, AppConfig.fileName + ".png");
	           
	            
	            // The media scanner broadcast is sent once the file is written.
	            Uri contentUri = Uri.fromFile(f);
	            mediaScanIntent.setData(contentUri);
	            f.createNewFile();
	            // Opened in append mode. The millisecond-based file name normally makes this a
	            // new, empty file.
	            fileOutputStream = new FileOutputStream(f, true);
	            // PNG is lossless, so the quality value of 100 has no effect. The bytes are
	            // encoded in memory and then written in one call.
	            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	            fileOutputStream.write(out.toByteArray());
	            fileOutputStream.close();
	            sendBroadcast(mediaScanIntent);
	            saved = true;
	        } catch (IOException e) {
	            e.printStackTrace();
	        }

	        return saved;
	    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Set up the ads, the views and their listeners, then load the picked image
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, which is why it comes first here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eraser);

		try {
			// Ad setup failures are only logged, and the rest of the screen still initialises.
			// adManager stays null in that case, and every place that shows it checks for null.
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {

		} });
		AdRequest adRequest = new AdRequest.Builder().build();
	        InterstitialAd.load(this,getResources().getString(R.string.ads_Interstitial), adRequest,
	                new AdLoadListener(this));

		} catch (Exception e) {
			 try {
				e.printStackTrace();
			} catch (Exception e2) {
			} 
		}


      



		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		try {
			display.getSize(size);
		}
		catch (java.lang.NoSuchMethodError ignore) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		SharedPreferences mPrefs = getSharedPreferences("myshare", 0);
		SharedPreferences.Editor mEditor = mPrefs.edit();

		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.slide_down);
		AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale_anim);
        
        
        
        /*Instantiate Views*/
		 // Instantiate Layouts
		offsetLayout = findViewById(R.id.ofsetrelthress);
		headingText = findViewById(R.id.hedeingtxe);
		imageContainer = findViewById(R.id.imgrelatiview);
		autoControls = findViewById(R.id.ofsetandthreshold_ekbarlinyer);
		manualControls = findViewById(R.id.offset_redius_linyerskbar);
		lassoControls = findViewById(R.id.lassocutlinyerview);
		cutInsideLayout = findViewById(R.id.cut_insidetxtview);
		cutOutsideLayout = findViewById(R.id.cut_outsidelinyer);
	
		undoButton = findViewById(R.id.undoo_butnimgview);
		redoButton = findViewById(R.id.redo_butn_imgview);
		
		hideArrowButton = findViewById(R.id.button_hide_arrow);
		upLayout = findViewById(R.id.rel_up_btns);
        upDownLayout = findViewById(R.id.downupreativiews);
        downLayout = findViewById(R.id.rel_down);
		bottomButtonLayout = findViewById(R.id.buttonrelativ_bottom);

		autoButton = findViewById(R.id.auto_img_button);
		manualButton = findViewById(R.id.maula_imgutton);
		restoreButton = findViewById(R.id.btn_resote);
		lassoButton = findViewById(R.id.lassoo_button);
		
		
		zoomButton = findViewById(R.id.zoom_imgbuttond);
		colorLayout = findViewById(R.id.color_relatiview);
		colorButton = findViewById(R.id.color_imgbuttond);
		 colorText = findViewById(R.id.color_txtviews);
		 savePhotoLayout = findViewById(R.id.savephotoeditors);
			doneImageView = findViewById(R.id.ibDone123);
	
		

		/* Set Click listeners*/
        
        bottomButtonLayout.setOnClickListener(this);
        hideArrowButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        
		 // The colour layout, colour button, colour text, save layout and done image are handled
		 // by separate listener objects rather than by onClick.
		 colorLayout.setOnClickListener(new EraserApplyListener(
					EraserActivity.this));

			colorButton.setOnClickListener(new EraserApplyListener(
					EraserActivity.this));

		
			colorText.setOnClickListener(new EraserCancelListener(
					EraserActivity.this));
        // Undo and redo both open a blocking dialog and run on a worker thread; see the cases in
        // onClick.
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // Disable the buttons by default
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        savePhotoLayout.setOnClickListener(new EraserClearListener(
				EraserActivity.this));



		doneImageView.setOnClickListener(new EraserSaveListener(EraserActivity.this));

        manualButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
       
       
        cutInsideLayout.setOnClickListener(this);
        cutOutsideLayout.setOnClickListener(this);
        
     // Instantiate selectable areas
		modeViews[0] = findViewById(R.id.manualrelatiview);
		modeViews[1] = findViewById(R.id.auto_relatiview);
		modeViews[2] = findViewById(R.id.lassoo_relativeview);
		modeViews[3] = findViewById(R.id.resotre_relatiview);
		modeViews[4] = findViewById(R.id.zoom_relatiview);
		modeBackgrounds[0] = findViewById(R.id.manual_relative);
		modeBackgrounds[1] = findViewById(R.id.auto_relative);
		modeBackgrounds[2] = findViewById(R.id.lasoo_relative);
		modeBackgrounds[3] = findViewById(R.id.restore_relative);
		modeBackgrounds[4] = findViewById(R.id.zoom_relative);
		modeBackgrounds[5] = findViewById(R.id.color_relative);
		
		modeLabels[0] = findViewById(R.id.manailtxtview);
		modeLabels[1] = findViewById(R.id.auto_txtviews);
		modeLabels[2] = findViewById(R.id.lassoo_textview);
		modeLabels[3] = findViewById(R.id.restore_txtviews);
		modeLabels[4] = findViewById(R.id.zoom_txtviews);
		
		modeSubLabels[0] = findViewById(R.id.manul_txtview);
		modeSubLabels[1] = findViewById(R.id.auto_txtview);
		modeSubLabels[2] = findViewById(R.id.lasso_txtview);
		modeSubLabels[3] = findViewById(R.id.restore_txtview);
		modeSubLabels[4] = findViewById(R.id.zoom_txtview);

		offsetSeekBar = findViewById(R.id.skbar_offset);
		autoOffsetSeekBar = findViewById(R.id.ofsetskbarsecond);
		lassoOffsetSeekBar = findViewById(R.id.skabr_ofset_three);
		// All three offset bars share one listener, so whichever is moved sets the same paintView
		// offset. selectMode copies the current offset back into the bar it shows.
		OffsetSeekListener offsetListener = new OffsetSeekListener();
    	offsetSeekBar.setOnSeekBarChangeListener(offsetListener);
    	autoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
    	lassoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
    	
    	radiusSeekBar = findViewById(R.id.skbar_radius);
    	radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener());
    	thresholdSeekBar = findViewById(R.id.skbar_threshold);
    	thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener());

		LinearLayout linlogos=findViewById(R.id.linlogos);
		 TextView manailtxtview = findViewById(R.id.manailtxtview);
		 TextView auto_txtviews = findViewById(R.id.auto_txtviews);
		 TextView lassoo_textview = findViewById(R.id.lassoo_textview);
		 TextView restore_txtviews = findViewById(R.id.restore_txtviews);
		 TextView zoom_txtviews = findViewById(R.id.zoom_txtviews);
		 TextView manul_txtview = findViewById(R.id.manul_txtview);
		 TextView auto_txtview = findViewById(R.id.auto_txtview);
		 TextView lasso_txtview = findViewById(R.id.lasso_txtview);
		 TextView restore_txtview = findViewById(R.id.restore_txtview);
		 TextView zoom_txtview = findViewById(R.id.zoom_txtview);
		 
		getSharedPreferences("MyPrefs", 0);

		// Defers building the image views until the container's queue runs this, after onCreate
		// returns.
		imageContainer.post(new InitImageRunnable());

        
	}

	/**
	 * Sets the background resource and enabled state of an ImageView
	 */
	public class ImageBackgroundRunnable implements Runnable {
		public final ImageView imageView;
		public final int resId;
		public final boolean enabled;

		/**
		 * Captures the target view, resource and enabled flag so the change can be applied later
		 * on the UI thread.
		 */
		public ImageBackgroundRunnable(ImageView imageView, int resId,
				boolean isEnabled) {
			super();
			this.imageView = imageView;
			this.resId = resId;
			enabled = isEnabled;
		}

		@Override
		public void run() {
			imageView.setBackgroundResource(resId);
			imageView.setEnabled(enabled);
		}
	}

	/**
	 * Run a task to set background resource to ImageView on the UI thread.
	 */
	public void setImageBackgroundAsync(ImageView imageView, int resId,
			boolean isEnabled) {
		// Safe to call from a worker thread. If the caller is already on the UI thread,
		// runOnUiThread runs the change immediately.
		runOnUiThread(new ImageBackgroundRunnable(imageView, resId, isEnabled));
	}

	/**
	 * Give a visual indication of the selected mode
	 */
	@SuppressLint("NewApi")
	public void selectMode(int selectedId, boolean isZoom) {
		// Indicate the current selected mode and other deselect
		for (int i = 0; i < modeViews.length; i++) {
			// Every area except the selected one is cleared. The selected one is highlighted only
			// when isZoom is true and cleared otherwise.
			if (modeViews[i].getId() != selectedId) {
				modeViews[i].setBackgroundColor(Color.TRANSPARENT);
		
				modeBackgrounds[i].setBackgroundColor(Color.TRANSPARENT);
			} else {
				if (isZoom) {

					modeViews[i].setBackgroundColor(getResources().getColor(
							R.color.selected));
					modeBackgrounds[i].setBackgroundColor(getResources().getColor(
							R.color.selected));
				} else {
					modeViews[i].setBackgroundColor(Color.TRANSPARENT);
				
					modeBackgrounds[i].setBackgroundColor(Color.TRANSPARENT);
				}
			}
		}
        if (selectedId == R.id.manualrelatiview) {
            // Progress is the offset plus 300, the inverse of OffsetSeekListener's progress minus
            // 300. For example, offset 200 shows as progress 500.
            offsetSeekBar.setProgress(paintView.getOffset() + 300);
            manualControls.setVisibility(View.VISIBLE);
            autoControls.setVisibility(View.GONE);
            lassoControls.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_erase));
        }
        if (selectedId == R.id.auto_relatiview) {
            autoOffsetSeekBar.setProgress(paintView.getOffset() + 300);            
            manualControls.setVisibility(View.GONE);
            autoControls.setVisibility(View.VISIBLE);
            lassoControls.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_auto));
        }
        if (selectedId == R.id.lassoo_relativeview) {
            lassoOffsetSeekBar.setProgress(paintView.getOffset() + 300);
            manualControls.setVisibility(View.GONE);
            autoControls.setVisibility(View.GONE);
            lassoControls.setVisibility(View.VISIBLE);
            headingText.setText(getResources().getString(R.string.btn_lasso));
        }
        if (selectedId == R.id.resotre_relatiview) {
            offsetSeekBar.setProgress(paintView.getOffset() + 300);
            manualControls.setVisibility(View.VISIBLE);
            autoControls.setVisibility(View.GONE);
            lassoControls.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_restore));
        }

        if (selectedId == R.id.zoom_relatiview) {
            manualControls.setVisibility(View.GONE);
            autoControls.setVisibility(View.GONE);
            lassoControls.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_zoom));
        }

        // The green-tinted preview shows beneath the editing view only in restore mode.
        if (selectedId == R.id.resotre_relatiview) {
        	
            previewView.setVisibility(View.VISIBLE);
        } else {
        	
            previewView.setVisibility(View.GONE);
        }

        // For every mode except zoom, paintView is given the container's current horizontal scale,
        // which InitImageRunnable resets to 1.
        if (selectedId != R.id.zoom_relatiview) {
            paintView.setScaleAndRadius(imageContainer.getScaleX());
        }
	}
    @SuppressLint("ShowToast")
	@Override
    public void onClick(View v) {
		// Any click that arrives before InitImageRunnable has created paintView shows a toast and
		// returns. The one exception is a view with id backimgview, which falls through to the
		// switch, where no case matches it.
		if (paintView==null) {
			if (v.getId()==R.id.backimgview) {
				
			}
			else {
				Toast.makeText(this, "Please import image!!!",Toast.LENGTH_LONG).show();
				return;
			}
		}
		// Handle all button clicks
        switch (v.getId()) {
      
        case R.id.button_hide_arrow:
        case R.id.buttonrelativ_bottom:
            setControlsVisible(true);
            break;
           
        case R.id.rel_down:
            setControlsVisible(false);
            break;
            // Each drawing mode follows the same order: highlight and show its panel, enable
            // drawing, clear the container's touch listener so touches reach paintView, set the
            // mode number, redraw, and collapse the upper panel. The mode numbers are manual 1,
            // auto 2, lasso 3 and restore 4.
            case R.id.maula_imgutton:
            selectMode(R.id.manualrelatiview, true);
            paintView.setDrawingEnabled(true);

            imageContainer.setOnTouchListener(null);
            paintView.setMODE(1);
    
            paintView.invalidate();
               setControlsVisible(false);
            break;
        case R.id.auto_img_button:
            selectMode(R.id.auto_relatiview, true);
            paintView.setDrawingEnabled(true);

            imageContainer.setOnTouchListener(null);
            paintView.setMODE(2);
            
            paintView.invalidate();
               setControlsVisible(false);
            break;

          
        case R.id.lassoo_button:
            selectMode(R.id.lassoo_relativeview, true);
            paintView.setDrawingEnabled(true);
            imageContainer.setOnTouchListener(null);
            paintView.setMODE(3);

           
            paintView.invalidate();
               setControlsVisible(false);
            break;
        case R.id.btn_resote:
            selectMode(R.id.resotre_relatiview, true);
            
            paintView.setDrawingEnabled(true);
            imageContainer.setOnTouchListener(null);
            paintView.setMODE(4);
            
            
            paintView.invalidate();
               setControlsVisible(false);
            
            break;
            
        case R.id.zoom_imgbuttond:
         
            // Zoom reverses the drawing modes: drawing is turned off and the container takes
            // touches through a new ZoomTouchListener, while paintView goes back to MODE 0.
            paintView.setDrawingEnabled(false);
            ZoomTouchListener zoomTouchListener = new ZoomTouchListener();
            imageContainer.setOnTouchListener(zoomTouchListener);
           
           
            selectMode(R.id.zoom_relatiview, true);
            paintView.setMODE(0);
            paintView.invalidate();
               setControlsVisible(false);
            break;
            
      
   
        // Both cut options reveal the offset layout and set the cut-inside flag on paintView. They
        // also stop any animation still running on either option.
        case R.id.cut_insidetxtview:
        	offsetLayout.setVisibility(View.VISIBLE);
            paintView.setCutInside(true);
            cutInsideLayout.clearAnimation();
           cutOutsideLayout.clearAnimation();
            break;
            
        case R.id.cut_outsidelinyer:
        	offsetLayout.setVisibility(View.VISIBLE);
            paintView.setCutInside(false);
            cutInsideLayout.clearAnimation();
           cutOutsideLayout.clearAnimation();
            break;
        case R.id.undoo_butnimgview:{
            // The dialog is non-cancelable and is dismissed by UndoTask after its sleep. Each tap
            // starts a new thread.
            final ProgressDialog dialog = ProgressDialog.show(this, "",
                    getString(R.string.btn_undoing) + "...", true);
            dialog.setCancelable(false);
            new Thread(new UndoTask(dialog)).start();
        }
        break;
    case R.id.redo_butn_imgview: {
        final ProgressDialog dialog = ProgressDialog.show(this, "",
                getString(R.string.btn_redoing) + "...", true);
        dialog.setCancelable(false);
        new Thread(new RedoTask(dialog)).start();
    }
    break;


         case R.id.color_relatiview:

             AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true,
                     new AmbilWarnaDialog.OnAmbilWarnaListener() {

                         @Override
                         public void onOk(AmbilWarnaDialog dialog, int color) {
                             mainLayout.setBackgroundColor(color);
                         }

                         @Override
                         public void onCancel(AmbilWarnaDialog dialog) {

                         }
                     });
             dialog.show();

             break;
		
        }
    }

    /**
     * Maps progress to an offset 300 below it, so progress 0 gives -300 and progress 300 gives 0.
     * The view is redrawn on every change.
     */
    public class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
			paintView.setOffset(progress - 300);
            paintView.invalidate();
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
			
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
			
		}
    	
    }
    
    public class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
			// Adds 10 to the progress, so progress 0 gives radius 10 and progress 18 gives 28.
			paintView.setRadius(progress + 10);
            paintView.invalidate();
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
			
		}

		@Override
		public void onStopTrackingTouch(SeekBar arg0) {
			
		}
    	
    }
    
    /**
     * onProgressChanged does nothing, so neither dragging nor a programmatic setProgress changes
     * the threshold until a drag ends.
     */
    public class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
			
		}

		@Override
		public void onStopTrackingTouch(SeekBar thresholdSeekBar) {
			// Uses the final progress plus 10, so releasing at 20 sets threshold 30. The view is
			// not invalidated here.
			paintView.setThreshold(thresholdSeekBar.getProgress() + 10);
		}
    	
    }

   

    
}
