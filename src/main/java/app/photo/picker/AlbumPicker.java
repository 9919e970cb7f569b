/*
 * Builds an image browser inside a given layout: a list of photo albums read from the device media
 * store, and a grid of the chosen album's photos. The constructor loads one entry per album name,
 * sorts the entries by name, picks a default album and fills the grid through loadPhotos. An album
 * click goes through selectAlbum and then loadPhotos. A photo click either returns the file path
 * to the hosting gallery activity or opens a crop dialog, whose buttons are handled by
 * CropConfirmListener and RotateClickListener. Both adapters read the outer albums and photoPaths
 * fields, so those fields are the shared state.
 */
package app.photo.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore.Images.Media;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import common.AppConfig;
import com.lib.takeimage.CustomeGalleryActivity;
import com.lib.takeimage.TouchImageViews1;
import com.master.photosuit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class AlbumPicker {


	/**
	 * Must be the hosting CustomeGalleryActivity, because PhotoClickListener casts it to that
	 * type; any other implementation fails with a ClassCastException when a photo is clicked.
	 */
	public PickerCallback listener;
	public boolean clickEnabled;
	
	public LinearLayout rootView;
	public ListView albumList;
	public GridView photoGrid;
	public TextView emptyView;

	public ArrayList<Album> albums;
	/**
	 * photoPaths is replaced with a new list on each loadPhotos call, and PhotoAdapter and
	 * PhotoClickListener index into whichever list it holds at that moment.
	 */
	public ArrayList<String> photoPaths, selectedPaths = new ArrayList<String>();
	public AlbumAdapter albumAdapter;

	public ImageLoader imageLoader;
	public DisplayImageOptions displayOptions;

	/**
	 * An album click turns this off, so the row redraw after selection does not reload thumbnails,
	 * and any change of list scroll state turns it back on; rows rebound while it is off keep the
	 * image already in their recycled ImageView.
	 */
	public boolean loadImages = true;


	public AlbumPicker(LinearLayout root, PickerCallback callback) {
		rootView = root;
		imageLoader = ImageLoader.getInstance();
		listener=callback;
		clickEnabled=true;

		/** Loading all albums distinctly into a list **/
		albums = new ArrayList();
		// Rows come newest first by date taken, so the first row seen for each album holds its
		// most recent image, which becomes the album thumbnail.
		Cursor cursor = rootView.getContext().getContentResolver().query(
				Media.EXTERNAL_CONTENT_URI, new String[] { Media.DATA,
						Media._ID, Media.BUCKET_DISPLAY_NAME,
						Media.BUCKET_ID }, null, null, Media.DATE_TAKEN +" DESC ");

		Set<String> albumSet = new HashSet();
		if (cursor != null) {
			int count = cursor.getCount();
			for (int i = 0; i < count; i++) {
				Album album = new Album();
				cursor.moveToPosition(i);

				int dataPathIndex = cursor.getColumnIndex(Media.DATA);
				int nameIndex = cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME);
				int bucketIdIndex = cursor.getColumnIndex(Media.BUCKET_ID);
				int thumbnailIndex = cursor.getColumnIndex(Media._ID);

				album.bucketName = cursor.getString(nameIndex);
				album.path = cursor.getString(dataPathIndex);
				album.bucketId = cursor.getString(bucketIdIndex);

				// Albums are made distinct by display name, not by bucket id: two buckets with the
				// same name collapse into one entry that keeps the bucket id of the first, newest,
				// row.
				if (albumSet.add(album.bucketName)) {
					albums.add(album);
				}
			}
			cursor.close();
		}

		// Both adapters share these options: a stock gallery icon shows while an image loads or
		// for an empty URI, and decoded images are cached in memory.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();

		albumAdapter = new AlbumAdapter(rootView.getContext(), albums);

		/** Initial View Setup **/
		new ArrayList<String>();
		albumList = rootView.findViewById(R.id.listviewAlbum);
		photoGrid = rootView.findViewById(R.id.gridviewAlbum);
		emptyView = rootView.findViewById(R.id.textviewAlbum);

		/** adding adapters **/
		albumList.setAdapter(albumAdapter);

		/** adding listeners **/
		albumList.setOnScrollListener(new AlbumScrollListener());
		albumList.setOnItemClickListener(new AlbumClickListener());
		photoGrid.setOnItemClickListener(new PhotoClickListener());

		/** Loading Photos for Default Album (Camera album, else the largest) **/
		int defaultPosition = -1;
		if(albums.size()>0){
			// Case-insensitive name order, so "camera" sorts before "Downloads". The adapter holds
			// this same list, so it sees the new order without being rebuilt.
			Collections.sort(albums, new AlbumComparator());
		}
		if (albums != null) {
			int maxCount = 0;
			// An album named camera, in any case, wins outright and stops the search; otherwise
			// the strictly largest photo count is kept, so ties go to the earlier name. Example
			// with Downloads 12, Screenshots 40 and WhatsApp 25: 12 is kept at 0, then 40 at 1,
			// and 25 is not larger, so position 1 is chosen. A -1 from countPhotos never beats
			// maxCount.
			for (int i = 0; i < albums.size(); i++) {
				if(albums.get(i).bucketName.equalsIgnoreCase("camera")){ //main camera
					defaultPosition = i;
					break;
				}
				else if (countPhotos(albums.get(i).bucketId) > maxCount) {
					maxCount = countPhotos(albums.get(i).bucketId);
					defaultPosition = i;
				}
			}
		}

		// This stays -1 only when there are no albums or every count is zero or less, and in that
		// case the grid is left empty.
		if(defaultPosition != -1 && albumList != null){
			selectAlbum(defaultPosition);
			loadPhotos(albums.get(defaultPosition).bucketId);

			final int scrollPosition = defaultPosition;
			albumList.post(new Runnable() {
				public void run() {
					albumList.smoothScrollToPosition(scrollPosition);
				}
			});
		}
	}


	/**
	 * Queries only the given bucket through a bound selection argument, newest first, rebuilds
	 * photoPaths and then installs a new PhotoAdapter over it.
	 */
	public final void loadPhotos(String albumId){
		/** Loading Photos from Album **/
		Cursor cursor = rootView.getContext().getContentResolver().query(
				Media.EXTERNAL_CONTENT_URI, new String[] { Media.DATA,
						Media._ID }, Media.BUCKET_ID + "=?",
				new String[] { albumId }, Media.DATE_TAKEN + " DESC");

		photoPaths = new ArrayList();

		if (cursor != null) {
			int count = cursor.getCount();
			for (int i = 0; i < count; i++) {
				cursor.moveToPosition(i);
				int dataColumnIndex = cursor.getColumnIndex(Media.DATA);
				File file=new File(cursor.getString(dataColumnIndex));
				// Skips entries whose file is empty or missing, because File.length returns 0 for
				// a file that does not exist.
				if(file.length() != 0){
					photoPaths.add(cursor.getString(dataColumnIndex));
				}
			}
			cursor.close();
		}

		emptyView.setVisibility(View.GONE);
		photoGrid.setVisibility(View.VISIBLE);

		PhotoAdapter adapter = new PhotoAdapter(rootView.getContext(), photoPaths);
		photoGrid.setAdapter(adapter);

		// INVISIBLE keeps the grid's layout space while the empty message is shown.
		if (photoPaths == null || photoPaths.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Counts the media rows in one bucket, or returns -1 when the query gives no cursor; the
	 * constructor uses it to rank albums.
	 */
	public final int countPhotos(String albumId) {
		Cursor cursor = rootView.getContext().getContentResolver().query(
				Media.EXTERNAL_CONTENT_URI, new String[] { Media.DATA,
						Media._ID }, Media.BUCKET_ID + "=?",
				new String[] { albumId }, Media.DATE_TAKEN+" DESC");
		if (cursor == null) {
			return -1;
		} else {
			int count = cursor.getCount();
			cursor.close();
			return count;
		}
	}

	/**
	 * Clears every selected flag and then sets the one at position, so only one album is
	 * highlighted; position must be a valid index into albums. The scroll is posted so that it
	 * runs on a later pass of the UI thread, after the data change notification.
	 */
	public final void selectAlbum(int position){
		if(albums != null && albums.size() > 0){
			for(int i=0; i< albums.size(); i++){
				albums.get(i).selected = false;
			}
			albums.get(position).selected = true;
			if(albumAdapter != null && albumList != null){
				albumAdapter.notifyDataSetChanged();

				albumList.post(new Runnable() {
					public void run() {
						albumList.smoothScrollToPosition(position);
					}
				});
			}
		}
	}

	/** Album Adapter **/
	public class AlbumAdapter extends BaseAdapter {

		/**
		 * The albums field ends up pointing to the outer albums list, so sorting and selected
		 * flags set outside this adapter show up in its rows.
		 */
		public LayoutInflater inflater;
		public ArrayList<Album> albums;

		public AlbumAdapter(Context context, ArrayList<Album> albums) {
			inflater = LayoutInflater.from(context);
			this.albums=new ArrayList<>();
			this.albums = albums;

		}

		@Override
		public int getCount() {
			return albums.size();
		}

		@Override
		public Object getItem(int position) {
			return (Album) albums.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_album_item, null);
			}

			LinearLayout root = convertView.findViewById(R.id.row_lin);
			ImageView imageView = convertView.findViewById(R.id.imageViewRow);
			TextView textView = convertView.findViewById(R.id.row_text);

			// The background is set on both branches because a recycled row may still carry the
			// border of another album.
			if(albums.get(position).selected){
				root.setBackgroundResource(R.drawable.album_border);
			}else{
				root.setBackgroundColor(Color.TRANSPARENT);
			}

			if(loadImages){
				imageLoader.displayImage("file://" + albums.get(position).path,
						imageView, displayOptions, new AlbumLoadCallback(), null);
			}
			textView.setText(albums.get(position).bucketName);

			return convertView;
		}

		public class AlbumLoadCallback extends SimpleImageLoadingListener {

			@Override
			public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {  }
		}
	}

	/** Photo Adapter **/
	public class PhotoAdapter extends BaseAdapter {

		/**
		 * getCount and getView read the outer photoPaths field rather than a list of their own,
		 * and getItem returns null, so PhotoClickListener looks up paths by position in
		 * photoPaths.
		 */
		public LayoutInflater inflater;
		public PhotoAdapter(Context context, ArrayList<String> selectedIds) {
			inflater = LayoutInflater.from(context);
			new ArrayList<>();
			new SparseBooleanArray();
		}

		@Override
		public int getCount() {
			return photoPaths.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_multiphoto_item, null);
			}

			ImageView imageView = convertView.findViewById(R.id.imageViewRow);

			imageLoader.displayImage("file://" + photoPaths.get(position),
					imageView, displayOptions,  new ImageLoadCallback(), null);

			return convertView;
		}

		public class ImageLoadCallback extends SimpleImageLoadingListener {

			@Override
			public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) { }
		}
	}

	/** Album Click Listener **/
	public class AlbumClickListener implements AdapterView.OnItemClickListener {
		/**
		 * Thumbnail loading is turned off before selectAlbum makes the album rows redraw; then the
		 * clicked album's photos are loaded into the grid.
		 */
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			/** Select the album and load its photos **/
			if (clickEnabled) {
				loadImages = false;
				selectAlbum(position);
				loadPhotos(albums.get(position).bucketId);
			}
		}
	}

	/** Photo Click Listener: opens the crop dialog or returns the picked path **/
	public class PhotoClickListener implements AdapterView.OnItemClickListener {
		/**
		 * The path is stored on the activity first because the crop confirm button later returns
		 * activity.imagePath; the direct branch returns path under the "path" extra with
		 * RESULT_OK.
		 */
		public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
			String path = photoPaths.get(position);
			CustomeGalleryActivity activity = (CustomeGalleryActivity) listener;
			activity.imagePath = path;
			// With cropping on, this builds a dialog from the crop_2 layout, starts the activity's
			// LoadImageTask while swallowing any exception from starting it, sizes the crop area
			// to AppConfig.cropWidth by cropHeight, and wires the yes button to
			// CropConfirmListener and the no button to RotateClickListener.
			if (AppConfig.cropEnabled) {
				activity.progressDialog = new Dialog(activity, R.style.AppTheme2);
				activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				activity.progressDialog.setContentView(R.layout.crop_2);
				activity.progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				activity.progressDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colortopbar));
				try {
					activity.new LoadImageTask().execute();
				} catch (Exception e) {
				}
				activity.rootLayout = (RelativeLayout) activity.progressDialog.findViewById(R.id.crop_image_relative);
				activity.touchImage = (TouchImageViews1) activity.progressDialog.findViewById(R.id.crop_image_touch);
				activity.rootLayout.getLayoutParams().width = AppConfig.cropWidth;
				activity.rootLayout.getLayoutParams().height = AppConfig.cropHeight;
				((Button) activity.progressDialog.findViewById(R.id.crop_image_btn_yes)).setOnClickListener(new CropConfirmListener(activity));
				((Button) activity.progressDialog.findViewById(R.id.crop_image_btn_no)).setOnClickListener(new RotateClickListener(activity));
				activity.progressDialog.show();
			} else {
				Intent intent = new Intent();
				intent.putExtra("path", path);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		}
	}

	/** Album Scroll Listener that re-enables image loading on scroll **/
	public class AlbumScrollListener implements AbsListView.OnScrollListener {
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) { }

		/**
		 * Any change of scroll state, including a return to idle, turns thumbnail loading back on.
		 */
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			loadImages = true;
		}
	}

	/** Inner Album class **/
	public class Album {
		/**
		 * bucketName is used for de-duplication, sorting and the camera check; bucketId drives the
		 * photo queries; path is the newest image, shown as the thumbnail; selected marks the
		 * highlighted row.
		 */
		public String bucketName;
		public String bucketId;
		public String path;
		public boolean selected;
	}


	/** Album Comparator for alphabetical order, ignoring case **/
	public class AlbumComparator implements Comparator<Album> {
		public int compare(Album o1, Album o2) {
			String name1 = o1.bucketName;
			String name2 = o2.bucketName;
			return name1.compareToIgnoreCase(name2);
		}
	}
}
