/*
 * Hosts an editing screen where the user places stickers and text over a background bitmap and
 * saves the composed image. onCreate builds the toolbar and a row of tinted swatches, wires each
 * toolbar button to onClick, and starts loading an interstitial ad. onClick opens one of three
 * things. It opens the text-editing dialog, or a sticker grid dialog, either directly or after a
 * timed progress dialog chosen by the "dialog_value" preference, or it captures middleLayout and
 * hands the bitmap to SaveCollageTask. Sticker views live in the static touchView, and
 * hideTattooHandles walks it to hide their handles before a capture or a new choice. The color and
 * font callbacks restyle mainEditText, which only the text dialog branch of onClick assigns, so
 * that dialog must have been opened first.
 */
package com.lib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import app.photoeditor.ui.ListListener;
import app.photoeditor.ui.TextStyle;
import app.photoeditor.ui.ColorPickListener;
import app.photoeditor.ui.DialogKeyListener;
import app.photoeditor.ui.DoneButtonListener;
import app.photoeditor.ui.FontButtonListener;
import ui.FontListAdapter;
import app.photoeditor.ui.FontPickListener;
import app.photoeditor.ui.HairColorClickListener;
import app.photoeditor.ui.HairColorData;
import app.photoeditor.ui.ImageStickerAdapter;
import ui.InterstitialLoadListener;
import app.photoeditor.ui.KeyboardButtonListener;
import app.photoeditor.ui.StickerType;
import app.photoeditor.ui.StickerView;
import app.photoeditor.ui.TextSeekBarListener;
import app.photoeditor.ui.TextStickerAlignListener;
import app.photoeditor.ui.TextStickerFontTabListener;
import app.photoeditor.ui.TextStickerStyleTabListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import common.AppConfig;
import common.ProgressDialog2;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the click, color and font listener for its own views. Most fields hold views looked up
 * inside a dialog and are reassigned each time that dialog is opened again.
 */
public class TextStickerAct extends Activity implements ColorPickListener, View.OnClickListener, FontPickListener {
    /**
     * Static so that the static hideTattooHandles can reach it without an instance. It is
     * reassigned by each onCreate and holds the sticker views as children.
     */
    public static RelativeLayout touchView;
    public ImageView teethButton;
    public ImageView stickerButton;
    public ImageView saveButton;
    public Dialog mDialog;
    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView textColorButton;
    public ImageView textBgColorButton;
    public ImageView alignButton;
    public ImageView doneButton;
    public Adapter_EditText mainEditText;
    public GridView fontGrid;
    public FontListAdapter fontListAdapter;
    public TextStyle textStyle;
    public GridView bgColorGrid;
    public LinearLayout textLinear;
    public SeekBar textSeekBar;
    /**
     * Last background color applied to mainEditText, or 0 after the transparent option is chosen.
     */
    public int mCurrentColor;
    public ListListener pendingListener;
    public GridView colorGrid;
    public SharedPreferences prefs;
    public View optionsPanel;
    /**
     * Set together with selectedImage by setSelectedSticker.
     */
    public String selectedName;
    public StickerView currentSticker;
    public InterstitialAd mInterstitialAds;
    public Dialog tattooDialog;
    public ImageStickerAdapter tattooAdapter;
    public RelativeLayout middleLayout;
    public GridView tattooGrid;
    public ImageView extraImage;
    public HorizontalScrollView tattooScroll;
    public ImageView bullImage;
    public ImageView selectedImage;
    public ImageView colorImage;
    public ImageView horseImage;
    public ImageView loveImage;
    public ProgressBar progressBar;
    public TextView progressText;
    public Dialog progressDialog;
    public LinearLayout doneLayout;
    public TextView doneText;
    public ImageView tribalImage;
    public ImageView lionImage;
    public ImageView dragonImage;
    public ImageView textButton;
    public ImageView tattooButton;
    public ImageView beardButton;
    public ImageView bracesButton;
    public ImageView capButton;
    public ImageView eyeButton;
    public ImageView hairButton;
    public ImageView mustacheButton;
    public ImageView glassesButton;
    public Boolean isActive = Boolean.TRUE;
    /**
     * Asset-relative paths in the form that Typeface.createFromAsset expects, the same form
     * onFontSelected passes through.
     */
    public String[] mFontlist = {"fonts/tatto_font1.otf", "fonts/tatto_font2.ttf", "fonts/tatto_font3.ttf", "fonts/tatto_font4.ttf", "fonts/tatto_font5.otf", "fonts/tatto_font6.ttf", "fonts/tatto_font7.ttf", "fonts/tatto_font8.otf", "fonts/tatto_font9.ttf", "fonts/tatto_font10.ttf", "fonts/tatto_font11.ttf", "fonts/tatto_font12.ttf", "fonts/tatto_font13.ttf", "fonts/tatto_font14.ttf", "fonts/tatto_font15.ttf", "fonts/tatto_font16.ttf", "fonts/tatto_font17.ttf", "fonts/tatto_font18.ttf", "fonts/tatto_font19.ttf", "fonts/tatto_font20.ttf", "fonts/tatto_font21.ttf", "fonts/tatto_font22.ttf"};
    public int alignMode = 1;
    /**
     * Step counter for showProgressAdDialog. The worker thread writes it and the UI thread reads
     * it in posted runnables, and it is reset to 0 each time the dialog opens.
     */
    public int progress = 0;
    /**
     * Built during field initialisation, on the thread that constructs the activity, so runnables
     * posted to it run on the UI thread.
     */
    public Handler uiHandler = new Handler();

    /**
     * Hides the soft keyboard attached to the window of the given view. The flag value 0 asks for
     * no special hide condition.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * touchView must have been assigned by onCreate before this runs. Children that are not
     * StickerView are skipped, and INVISIBLE keeps the handles' layout space, so a sticker's
     * bounds do not shift when its handles are hidden.
     */
    public static void hideTattooHandles() {
        for (int i1 = 0; i1 < touchView.getChildCount(); i1++) {
            if (touchView.getChildAt(i1) instanceof StickerView) {
                StickerView stickerView = (StickerView) touchView.getChildAt(i1);
                stickerView.flipButton.setVisibility(View.INVISIBLE);
                stickerView.rotateButton.setVisibility(View.INVISIBLE);
                stickerView.scaleButton.setVisibility(View.INVISIBLE);
                stickerView.borderButton.setVisibility(View.INVISIBLE);
                stickerView.deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onColorSelected(int i) {
        // Picks the background case by exact int equality with colors parsed from fixed strings.
        // One value opens a color picker, another clears to transparent, and any other value is
        // applied as is.
        if (Color.parseColor("#f2f1f0") == i) {
            // The picker starts at red. Picks are applied live to the edit text background and
            // remembered in mCurrentColor. Cancel leaves the last applied color in place.
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int hexVal) {
                    mCurrentColor = hexVal;
                    mainEditText.setBackgroundColor(mCurrentColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == i) {
            // Records 0 rather than Color.TRANSPARENT's own value, though both are the int 0.
            this.mCurrentColor = 0;
            this.mainEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.mCurrentColor = i;
            this.mainEditText.setBackgroundColor(i);
        }
        // Runs after every branch. In the picker branch the dialog is still open when this runs,
        // because show() returns at once.
        this.textSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object obj) {
        // The object's string form is used as an asset path, for example "fonts/tatto_font3.ttf".
        // A path that is not in the assets makes createFromAsset throw.
        this.mainEditText.setTypeface(Typeface.createFromAsset(getAssets(), obj.toString()));
    }

    @Override
    public void onTextColorSelected(int i) {
        // The same value that clears the background in onColorSelected opens the picker here. The
        // return stops that value from also being applied as the text color.
        if (Color.parseColor("#123123") == i) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int hexVal) {
                    mainEditText.setTextColor(hexVal);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }
            });
            colorPickerDialog.show();
            return;
        }
        this.mainEditText.setTextColor(i);
    }

    /**
     * Stores the name and looks the view up by id in the activity's content view, so an id that is
     * not in that layout leaves selectedImage null. The options panel is shown only while selected
     * is true.
     */
    public void setSelectedSticker(int id, boolean selected, String name) {
        selectedName = name;
        selectedImage = findViewById(id);
        if (selected) {
            optionsPanel.setVisibility(View.VISIBLE);
        } else {
            optionsPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The bitmap matches middleLayout's current size and holds whatever the layout draws, stickers
     * included. A width or height of 0, as before the first layout pass, makes createBitmap throw.
     */
    public final Bitmap captureCollage() {
        // Create a bitmap for the middle layout and draw the canvas onto it
        Bitmap bitmap = Bitmap.createBitmap(middleLayout.getWidth(), middleLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        middleLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Dispatches on the clicked view's id. Every sticker branch first hides the options panel and
     * all sticker handles, so no previous selection stays active.
     */
    @Override
    public void onClick(View view) {
        // Sticker dialog mode 1 means grid only.
        if (view.getId() == com.master.photosuit.R.id.imgText) {
            hideTattooHandles();
            this.optionsPanel.setVisibility(View.GONE);
            this.mDialog = new Dialog(this, com.master.photosuit.R.style.AppTheme2);
            this.mDialog.setContentView(com.master.photosuit.R.layout.act_text);
            this.mDialog.setCancelable(false);
            this.mDialog.setCanceledOnTouchOutside(true);
            // Lets the window draw the system bar background. setStatusBarColor on the next line
            // has no visible effect without it.
            this.mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.mDialog.getWindow().setStatusBarColor(getResources().getColor(com.master.photosuit.R.color.colortopbar));
            this.mDialog.show();
            ((RelativeLayout) this.mDialog.findViewById(com.master.photosuit.R.id.textRelative)).getLayoutParams().height = AppConfig.screenWidth / 2;
            this.keyboardButton = this.mDialog.findViewById(com.master.photosuit.R.id.imgKeyboard);
            this.fontButton = this.mDialog.findViewById(com.master.photosuit.R.id.imgFont);
            this.textColorButton = this.mDialog.findViewById(com.master.photosuit.R.id.imgTextColor);
            this.textBgColorButton = this.mDialog.findViewById(com.master.photosuit.R.id.imgTextBgColor);
            this.alignButton = this.mDialog.findViewById(com.master.photosuit.R.id.imgALighn);
            this.doneButton = this.mDialog.findViewById(com.master.photosuit.R.id.imgDone);
            this.mainEditText = this.mDialog.findViewById(com.master.photosuit.R.id.mainEditText);
            // Focus is given to the edit text before the keyboard is forced open further down, so
            // typed input goes into this field.
            this.mainEditText.requestFocus();
            this.fontGrid = this.mDialog.findViewById(com.master.photosuit.R.id.textgv1);
            this.colorGrid = this.mDialog.findViewById(com.master.photosuit.R.id.textgv2);
            this.bgColorGrid = this.mDialog.findViewById(com.master.photosuit.R.id.textgv3);
            this.textLinear = this.mDialog.findViewById(com.master.photosuit.R.id.textLinear);
            this.textSeekBar = this.mDialog.findViewById(com.master.photosuit.R.id.textSeekbar);

            this.mainEditText.setGravity(Gravity.CENTER);

            // Each listener receives this activity so it can reach the public fields filled in
            // above. Attaching them before those lookups would leave the listeners reading null
            // views.
            this.textSeekBar.setOnSeekBarChangeListener(new TextSeekBarListener(this));
            this.doneButton.setOnClickListener(new DoneButtonListener(this));
            this.textBgColorButton.setOnClickListener(new TextStickerFontTabListener(this));
            this.alignButton.setOnClickListener(new TextStickerAlignListener(this));
            this.textColorButton.setOnClickListener(new TextStickerStyleTabListener(this));
            this.fontButton.setOnClickListener(new FontButtonListener(this));
            this.keyboardButton.setOnClickListener(new KeyboardButtonListener(this));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // The dialog's key events are routed to DialogKeyListener, which also receives this
            // activity.
            this.mDialog.setOnKeyListener(new DialogKeyListener(this));
        } else if (view.getId() == com.master.photosuit.R.id.imgTattoo) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
        } else if (view.getId() == com.master.photosuit.R.id.imgBeard) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
            // "dialog_value" defaults to 1 when it has never been stored, so the grid opens
            // directly. Any other stored value routes through showProgressAdDialog, whose DONE tap
            // writes 1 back. The cap, hair, mustache and glasses branches below follow the same
            // rule.
            if (this.prefs.getInt("dialog_value", 1) == 1) {
                showTattooDialog(1, StickerType.BEARD);
            } else {
                showProgressAdDialog(1, StickerType.BEARD);
            }
        } else if (view.getId() == com.master.photosuit.R.id.imgBraces) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
        } else if (view.getId() == com.master.photosuit.R.id.imgCap) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
            if (this.prefs.getInt("dialog_value", 1) == 1) {
                showTattooDialog(1, StickerType.CAP);
            } else {
                showProgressAdDialog(1, StickerType.CAP);
            }
        } else if (view.getId() == com.master.photosuit.R.id.imgEye) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
        } else if (view.getId() == com.master.photosuit.R.id.imgHair) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
            if (this.prefs.getInt("dialog_value", 1) == 1) {
                showTattooDialog(1, StickerType.HAIR);
            } else {
                showProgressAdDialog(1, StickerType.HAIR);
            }
        } else if (view.getId() == com.master.photosuit.R.id.imgMustache) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
            if (this.prefs.getInt("dialog_value", 1) == 1) {
                showTattooDialog(1, StickerType.MUSTACHE);
            } else {
                showProgressAdDialog(1, StickerType.MUSTACHE);
            }
        } else if (view.getId() == com.master.photosuit.R.id.imgGlasses) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
            if (this.prefs.getInt("dialog_value", 1) == 1) {
                showTattooDialog(1, StickerType.GLASSES);
            } else {
                showProgressAdDialog(1, StickerType.GLASSES);
            }
        } else if (view.getId() == com.master.photosuit.R.id.imgTeeth) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
        } else if (view.getId() == com.master.photosuit.R.id.imgSticker) {
            this.optionsPanel.setVisibility(View.GONE);
            hideTattooHandles();
        } else if (view.getId() == com.master.photosuit.R.id.imgSave) {
            // Handles are hidden first so they are not drawn into the captured bitmap.
            hideTattooHandles();
            // Any exception from the capture, for example a zero-size layout, is caught and
            // dropped, and the tap then has no effect.
            try {
                if (captureCollage() != null) {
                    Bitmap bitmap = captureCollage();
                    new SaveCollageTask(this, bitmap).execute();
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 0;
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(com.master.photosuit.R.layout.activity_text_sticker);
        // The default shared preferences also hold the "dialog_value" flag that onClick reads and
        // showProgressAdDialog writes.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // The load result goes to InterstitialLoadListener. mInterstitialAds is read later
            // only by SaveCollageTask, which shows the ad when it is non-null.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest build = new AdRequest(builder);
            InterstitialAd.load(this, getResources().getString(com.master.photosuit.R.string.ads_Interstitial), build, new InterstitialLoadListener(this));
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
            }
        }
        this.optionsPanel = findViewById(com.master.photosuit.R.id.clorincuderas);
        this.middleLayout = findViewById(com.master.photosuit.R.id.middelLayout);
        // AppConfig.backgroundBitmap has to be set before this activity starts, because it becomes
        // middleLayout's background.
        this.middleLayout.setBackgroundDrawable(new BitmapDrawable(AppConfig.backgroundBitmap));
        touchView = findViewById(com.master.photosuit.R.id.touchviewas);
        LinearLayout linearLayout = findViewById(com.master.photosuit.R.id.lincols);
        // getDimension returns pixels for the current density, and the value is cast down to an
        // int for each swatch's width and height.
        int dimension = (int) getResources().getDimension(com.master.photosuit.R.dimen.tattoo_btn_size);
        if (linearLayout != null) {
            // Clears any existing children before the swatches are added.
            linearLayout.removeAllViewsInLayout();
        }
        // i indexes hairColorHexCodes in step with hairColorResources, so swatch n is tinted with
        // hex code n. The hex array must be at least as long as the resource array.
        for (int resource : HairColorData.hairColorResources) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(resource);
            // The drawable resource id doubles as the view id, so swatches get distinct ids
            // whenever their resources differ.
            imageView.setId(resource);
            // MULTIPLY tints the swatch image by its paired color.
            imageView.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[i]), PorterDuff.Mode.MULTIPLY);
            imageView.setOnClickListener(new HairColorClickListener(this, imageView));
            linearLayout.addView(imageView);
            i++;
        }
        // Tapping the empty touch area clears the selection by hiding all handles and the options
        // panel.
        touchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextStickerAct.hideTattooHandles();
                optionsPanel.setVisibility(View.GONE);
            }
        });
        this.textButton = findViewById(com.master.photosuit.R.id.imgText);
        this.tattooButton = findViewById(com.master.photosuit.R.id.imgTattoo);
        this.beardButton = findViewById(com.master.photosuit.R.id.imgBeard);
        this.bracesButton = findViewById(com.master.photosuit.R.id.imgBraces);
        this.capButton = findViewById(com.master.photosuit.R.id.imgCap);
        this.eyeButton = findViewById(com.master.photosuit.R.id.imgEye);
        this.hairButton = findViewById(com.master.photosuit.R.id.imgHair);
        this.mustacheButton = findViewById(com.master.photosuit.R.id.imgMustache);
        this.glassesButton = findViewById(com.master.photosuit.R.id.imgGlasses);
        this.teethButton = findViewById(com.master.photosuit.R.id.imgTeeth);
        this.stickerButton = findViewById(com.master.photosuit.R.id.imgSticker);
        this.saveButton = findViewById(com.master.photosuit.R.id.imgSave);
        this.textButton.setOnClickListener(this);
        this.tattooButton.setOnClickListener(this);
        this.beardButton.setOnClickListener(this);
        this.bracesButton.setOnClickListener(this);
        this.capButton.setOnClickListener(this);
        this.eyeButton.setOnClickListener(this);
        this.hairButton.setOnClickListener(this);
        this.mustacheButton.setOnClickListener(this);
        this.glassesButton.setOnClickListener(this);
        this.teethButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
    }

    /**
     * Shows a dialog whose bar fills by 1 every 200 ms, so it reaches 100 after about 20 seconds,
     * and then shows a DONE label. A DONE tap opens showTattooDialog with the same mode and
     * stickers.
     */
    @SuppressLint({"NewApi", "InlinedApi"})
    public void showProgressAdDialog(int mode, int[] stickers) {
        this.progress = 0;
        this.progressDialog = new Dialog(this, com.master.photosuit.R.style.AppTheme2);
        this.progressDialog.setContentView(com.master.photosuit.R.layout.dialog_view_progress_ads);
        this.progressDialog.setCancelable(false);
        this.progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.progressDialog.getWindow().setStatusBarColor(getResources().getColor(com.master.photosuit.R.color.colortopbar));
        this.progressBar = this.progressDialog.findViewById(com.master.photosuit.R.id.progressBar);
        this.progressText = this.progressDialog.findViewById(com.master.photosuit.R.id.textView);
        this.doneLayout = this.progressDialog.findViewById(com.master.photosuit.R.id.linDoens);
        this.doneText = this.progressDialog.findViewById(com.master.photosuit.R.id.txtDones);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step increments progress on the worker thread and posts a UI update,
                // because views may only be touched on the UI thread through uiHandler.
                while (TextStickerAct.this.progress < 100) {
                    TextStickerAct.this.progress = TextStickerAct.this.progress + 1;
                    TextStickerAct.this.uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            TextStickerAct.this.progressBar.setProgress(TextStickerAct.this.progress);
                            // Shows progress over the bar's maximum, for example "37/100" when the
                            // maximum is 100.
                            TextStickerAct.this.progressText.setText(TextStickerAct.this.progress + "/" + TextStickerAct.this.progressBar.getMax());
                            // At 100 the bar and its counter are replaced by the DONE label that
                            // the click handler below checks for.
                            if (TextStickerAct.this.progressBar.getProgress() == 100) {
                                TextStickerAct.this.progressBar.setVisibility(View.GONE);
                                TextStickerAct.this.progressText.setVisibility(View.GONE);
                                TextStickerAct.this.doneLayout.setVisibility(View.VISIBLE);
                                TextStickerAct.this.doneText.setText("DONE");
                            }
                        }
                    });
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // After DONE, storing 1 makes later sticker taps in onClick skip this dialog. Tapping the
        // label before then cancels the dialog instead.
        this.doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextStickerAct.this.doneText.getText().toString() == "DONE") {
                    SharedPreferences.Editor editor = TextStickerAct.this.prefs.edit();
                    editor.putInt("dialog_value", 1);
                    // commit writes synchronously, so the flag is stored before the grid opens.
                    editor.commit();
                    TextStickerAct.this.progressDialog.dismiss();
                    TextStickerAct.this.showTattooDialog(mode, stickers);
                    return;
                }
                TextStickerAct.this.progressDialog.cancel();
            }
        });
        this.progressDialog.show();
    }

    @SuppressLint({"NewApi", "InlinedApi"})
    public final void showTattooDialog(int dialogMode, int[] stickers) {
        this.tattooDialog = new Dialog(this, com.master.photosuit.R.style.AppTheme2);
        this.tattooDialog.setContentView(com.master.photosuit.R.layout.dialog_view_tattoo);
        this.tattooDialog.setCancelable(true);
        this.tattooDialog.setCanceledOnTouchOutside(true);
        this.tattooDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.tattooDialog.getWindow().setStatusBarColor(getResources().getColor(com.master.photosuit.R.color.colortopbar));
        this.tattooGrid = this.tattooDialog.findViewById(com.master.photosuit.R.id.tattostickeras);
        this.tattooScroll = this.tattooDialog.findViewById(com.master.photosuit.R.id.hscView);
        RelativeLayout relativeLayout = this.tattooDialog.findViewById(com.master.photosuit.R.id.hscTattoos123);
        // For any mode other than 0 or 1, tattooAdapter keeps its earlier value, which is null if
        // no grid has been opened before.
        if (dialogMode == 0) {
            this.tattooScroll.setVisibility(View.VISIBLE);
            this.tattooAdapter = new ImageStickerAdapter(this, com.master.photosuit.R.layout.item_image3, stickers, this, "imagestrfile");
        } else if (dialogMode == 1) {
            relativeLayout.getLayoutParams().height = 0;
            this.tattooScroll.setVisibility(View.GONE);
            this.tattooAdapter = new ImageStickerAdapter(this, com.master.photosuit.R.layout.item_image3, stickers, this, "imagestrfile");
        }
        this.tattooGrid.setAdapter(this.tattooAdapter);
        this.extraImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgExtra);
        this.bullImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgBull);
        this.colorImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgColor);
        this.horseImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgHorse);
        this.lionImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgLion);
        this.dragonImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgDragon);
        this.loveImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgLove);
        this.tribalImage = this.tattooDialog.findViewById(com.master.photosuit.R.id.imgTribel);
        this.extraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.bullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.colorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.dragonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.horseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.lionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.loveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.tribalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.tattooDialog.show();
    }

    @Override
    public void onBgColorSelected(int i) {

    }

    /**
     * Crops the captured bitmap to its visible content, writes it as PNG under appFolder/saved/, then
     * opens the share screen. Width and height are read in the constructor from the bitmap passed
     * in.
     */
    public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        /**
         * True only when the PNG has been written and the broadcast sent. It stays false when
         * width or height is 0, which makes onPostExecute show the failure toast.
         */
        public boolean saved;
        public ProgressDialog2 progressDialog;
        public Context context;
        public int width;
        public int height;
        public Bitmap bitmap;

        /**
         * Reads the size at construction, so the bitmap must be non-null here.
         */
        public SaveCollageTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            this.bitmap = bitmap;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // A zero width or height skips cropping and saving entirely.
            if (!(this.width == 0 || this.height == 0)) {
                Bitmap source = bitmap;
                int left = source.getWidth();
                int top = source.getHeight();
                boolean result = false;
                int right = 0;
                int bottom = 0;
                // Find the bounding box of all non-transparent pixels
                for (int x = 0; x < source.getWidth(); x++) {
                    for (int y = 0; y < source.getHeight(); y++) {
                        // getPixel returns a packed ARGB int, so only a fully transparent black
                        // pixel, which is 0, counts as empty.
                        if (source.getPixel(x, y) != 0) {
                            if (top > y) {
                                top = y;
                            }
                            if (bottom < y) {
                                bottom = y;
                            }
                            if (left > x) {
                                left = x;
                            }
                            if (right < x) {
                                right = x;
                            }
                        }
                    }
                }
                // Tracing an example, a 4x3 bitmap whose only non-zero pixels are (1,1) and (2,1)
                // gives left 1, right 2, top 1 and bottom 1. That yields a 2x1 crop starting at
                // (1,1).
                int cropWidth = right - left + 1;
                int cropHeight = bottom - top + 1;
                // With no visible pixels, left stays at the full width and right at 0, so
                // cropWidth is negative and the uncropped bitmap is saved.
                if (cropWidth <= 0 || cropHeight <= 0) {
                    this.bitmap = source;
                } else {
                    this.bitmap = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
                }
                // The name is the app name, an underscore and the current epoch milliseconds. It
                // is kept in the shared AppConfig so onPostExecute can rebuild the same path.
                AppConfig.fileName = this.context.getString(com.master.photosuit.R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                String dir = ApplicationController.appFolder.getAbsolutePath() + "/saved/";
                try {
                    File file = new File(dir);
                    // Creates the saved folder and any missing parents on first use.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The media scanner broadcast points at the final PNG path so the file can
                    // appear in the gallery; it is sent once the file is written.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File pngFile = new File(dir, AppConfig.fileName + ".png");
                    intent.setData(Uri.fromFile(pngFile));
                    // createNewFile does not overwrite an existing file. The stream opens in
                    // append mode, so the file is empty before the write unless a file with the
                    // same millisecond name already existed.
                    pngFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(pngFile, true);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    fos.write(byteArrayOutputStream.toByteArray());
                    fos.close();
                    // Calls the outer activity's sendBroadcast, because this inner class is not
                    // itself a Context.
                    sendBroadcast(intent);
                    // Set only after compression, write, close and broadcast have all finished. An
                    // IOException leaves it false, while other exception types are not caught
                    // here.
                    result = true;
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                this.saved = result;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // The progress dialog exists only if onPreExecute has run, hence the null check.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            if (this.saved) {
                Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                // Activity_SharePic reads imagePath. The path is rebuilt from appFolder, "/saved/",
                // fileName and ".png", the same parts used when writing.
                AppConfig.shareType = 2;
                AppConfig.imagePath = ApplicationController.appFolder.getAbsolutePath() + "/saved/" + AppConfig.fileName + ".png";
                this.context.startActivity(new Intent(this.context, Activity_SharePic.class));
                if (TextStickerAct.this.mInterstitialAds != null) {
                    // The interstitial is shown after the share screen has been started, and only
                    // if an ad was loaded.
                    TextStickerAct.this.mInterstitialAds.show(TextStickerAct.this);
                }
            } else {
                Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground. The message is set only when the dialog
            // exposes a message view.
            this.progressDialog = new ProgressDialog2(this.context);
            if (this.progressDialog.messageText != null) {
                this.progressDialog.messageText.setVisibility(View.VISIBLE);
                this.progressDialog.messageText.setText("Saving Photo...");
            }
            this.progressDialog.show();
            super.onPreExecute();
        }
    }
}
