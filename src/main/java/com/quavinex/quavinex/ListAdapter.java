/*
 * Shows each combo name as a list row with a text label and a button, and passes taps on either
 * one to a customButtonListener along with the row's position and name. getView inflates the
 * layout only for a new view and keeps a ViewHolder in the view's tag. On every bind it sets the
 * name, chooses the playing or idle background from TinyDB's "CurrentPlayingCombo", rewires both
 * listeners and resizes the row for a phone or a tablet. The resize methods size childTextView and
 * childButton, fields that hold the most recently inflated row, from the screen's portrait height
 * minus the status bar. viewCount, which both getView and notifyDataSetChanged advance, is the
 * index into the view, position, string, text and positionhighlighted lists.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<String> implements View.OnClickListener {

    static TextView viewholdertext;
    Button childButton;
    TextView childTextView;
    /**
     * Lists of this adapter's rows, indexed by viewCount; they go with the adapter.
     */
    ArrayList<View> view = new ArrayList<View>();
    ArrayList<Integer> position = new ArrayList<Integer>();
    ArrayList<String> string = new ArrayList<String>();
    ArrayList<TextView> text = new ArrayList<TextView>();
    ArrayList<Boolean> positionhighlighted = new ArrayList<Boolean>();
    private Context context;
    private int layo;
    /**
     * Static, so each new ListAdapter replaces it with its own list, and every reader of
     * ListAdapter.data sees the most recently constructed adapter's items.
     */
    public static ArrayList<String> data = new ArrayList<String>();
    customButtonListener customListner;
    RelativeLayout listelement;
    String tag = "Quavinex";
    long itemid;
    /**
     * Starts at 0 and goes up by one on each notifyDataSetChanged call and on each newly inflated
     * row that reaches the else branch in getView.
     */
    public int viewCount = 0;
    String custlv = "customlistview";
    int oldposition;
    View oldview;
    String oldstring;
    TextView oldtextview;

    public ListAdapter(Context context, int lay, ArrayList<String> dataItem) {
        super(context, lay, dataItem);
        data = dataItem;
        this.context = context;
        layo = lay;
        Log.v(custlv, "ListAdapter - Constructor  ");

    }

    public interface customButtonListener {
        public void onButtonClickListner(View view, int position, String value, Button button, TextView text);
    }


    public void setCustomButtonListner(customButtonListener listener) {
        this.customListner = listener;
    }



    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        Log.v(tag, "notifyDataSetChanged");
        Log.v(custlv, "ListAdapter - notifyDataSetChanged()   ");
        // Because the count advances here, rows inflated after a data change are recorded at later
        // indexes than rows from before it.
        viewCount = viewCount + 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        Log.v(tag, "getView");
        Log.v(tag, "convertView " + convertView);
        Log.v(tag, "parent" + " " + parent);
        Log.v(custlv, "Position " + position);
        Log.v(custlv, "ListAdapter - getView()   ");


        final String comboName = getItem(position);

        if (convertView != null) {
            new MyFragment();
            // A recycled view is handed to MyFragment's static field before it is rebound below.
            MyFragment.combointruptconvertView = convertView;
        }
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(layo, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.childTextView);
            childTextView = (TextView) convertView.findViewById(R.id.childTextView);
            // The font is loaded from assets only when a row is inflated; recycled rows keep it
            // through the same TextView in their holder.
            Typeface custom_font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Raleway-Light.ttf");
            holder.text.setTypeface(custom_font);
            holder.button = (Button) convertView.findViewById(R.id.childButton);
            childButton = (Button) convertView.findViewById(R.id.childButton);
            // Storing the holder in the tag lets a recycled row skip the findViewById lookups
            // above.
            convertView.setTag(holder);
            try {
                // ArrayList.add at an index past the list's size throws IndexOutOfBoundsException;
                // the catch prints it, and this label is not recorded.
                text.add(viewCount, holder.text);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Like text above, the add is skipped where viewCount is past the list's end.
            if (viewCount == position && viewCount <= positionhighlighted.size()) {
                positionhighlighted.add(viewCount, true);
            }
            Log.v(custlv, "positionhighlighted " + " " + positionhighlighted);
            Log.v(custlv, "text " + "   " + text);
            try {
                // get throws IndexOutOfBoundsException when viewCount or viewCount - 1 is not a
                // valid index into view, for example -1 when viewCount is 0; the catch below then
                // skips both branches and viewCount stays the same.
                if (view.get(viewCount).equals(view.get(viewCount - 1))) {
                    view.remove(viewCount);
                } else {
                    // The index and the label text are recorded before setText below runs, so
                    // string holds the layout's initial text, not the combo name.
                    this.position.add(viewCount, viewCount);
                    string.add(viewCount, holder.text.getText().toString());
                    oldview = convertView;
                    oldposition = position;
                    oldstring = holder.text.getText().toString();
                    oldtextview = holder.text;
                    viewCount = viewCount + 1;

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Log.v(tag, "view arraylist " + " " + view);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, new or recycled, because a recycled view still shows the name from
        // the row it held before.
        holder.text.setText(comboName);
        // The row named by "CurrentPlayingCombo" shows as playing, every other row as not.
        holder.text.setBackgroundResource(comboName.equals(new TinyDB(context).getString("CurrentPlayingCombo")) ? R.drawable.fadelarge : R.drawable.fadelarge_01);

        viewholdertext = null;
        // Listeners are replaced on every bind so position and comboName match the row's current item.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customListner != null) {
                    // A text tap passes a null button and a button tap passes a null text view, so
                    // the listener can tell which one was hit.
                    customListner.onButtonClickListner(v, position, comboName, null, holder.text);
                    Log.v(custlv, "ListAdapter - onClick()  text  ");
                }
            }
        });
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customListner != null) {
                    customListner.onButtonClickListner(v, position, comboName, holder.button, null);
                    Log.v(custlv, "ListAdapter - onClick()  cross button  ");
                }
            }
        });
        listelement = (RelativeLayout) convertView.findViewById(R.id.listelement);
        // Screens with the large or xlarge layout size use the tablet sizing; normal and small
        // screens use the phone sizing.
        if (isTablet(PageViewActivity.getInstance())) {
            ResizeScreentab();
        } else {
            ResizeScreen();
        }
        new MyFragment();
        MyFragment.combointruptconvertView = convertView;
        new MyFragment();
        MyFragment.combointruptparent = parent;
        holder.position = position;
        // executeOnExecutor with the thread pool lets these per-row tasks run in parallel rather
        // than in turn on AsyncTask's default serial executor.
        new ThumbnailTask(position, holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
        return convertView;
    }

    @Override
    public void onClick(View v) {


    }

    public boolean isTablet(Context context) {
        // Masks screenLayout down to its size bits before comparing, because the same field also
        // carries other layout flags.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public void ResizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        Log.v(custlv, "ListAdapter - ResizeScreen()  ");
        // Swapping makes landscape metrics count as portrait, so screenWidth is always the shorter
        // side.
        if (screenWidth > screenHeight) {
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
        getStatusBarHeight();


        float availableScreenHeight;
        float ratioscreenwidth;
        float usableScreenHeight = screenHeight - getStatusBarHeight();
        float ratio = usableScreenHeight / screenWidth;
        // Screens whose usable height is at least 1.78 times the width take this branch and
        // derive the height from the width, so the frame fits the screen width.
        if (ratio >= 1.78) {
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) (ratioscreenwidth * 1.78);
        } else {
            // Example: a 1080x1920 screen with a 63 px status bar has a usable height of 1857 and
            // a ratio of about 1.72, so it lands here, giving availableScreenHeight 1857 and
            // ratioscreenwidth about 1043.
            availableScreenHeight = usableScreenHeight;
            ratioscreenwidth = (float) (availableScreenHeight / 1.78);
        }

        //Resize textbox according to device
        RelativeLayout.LayoutParams childTextViewparams = new RelativeLayout.LayoutParams((int) (availableScreenHeight * 0.077896 * 6.6), (int) (availableScreenHeight * 0.077896));
        childTextView.setLayoutParams(childTextViewparams);
        childTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.0459 * availableScreenHeight / 1.249));
        childTextView.setTextScaleX(1.03f);
        childTextView.setPadding((int) (availableScreenHeight * 0.0559 / 2.5), 0, 0, 0);


        //Resize button
        RelativeLayout.LayoutParams childButtonparams = new RelativeLayout.LayoutParams((int) (availableScreenHeight * 0.0559), (int) (availableScreenHeight * 0.0559));
        childButtonparams.setMargins(0, (int) (availableScreenHeight * 0.07813 / 6), 0, 0);

        childButton.setLayoutParams(childButtonparams);
        // Sets the horizontal position from the height alone: 0.8194 / 1.83 of 1857 puts the
        // button at about 831 px.
        childButton.setX((float) (0.8194 * availableScreenHeight / 1.83));
    }

    /**
     * Tablet sizing uses a 1.5 frame. Example: 1600x2560 with a 50 px status bar has a usable
     * ratio of about 1.57, which gives ratioscreenwidth 1600, availableScreenHeight 2400, and a
     * text box of 855x102 px.
     */
    public void ResizeScreentab() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        Log.v(custlv, "ListAdapter - ResizeScreentab()  ");
        if (screenWidth > screenHeight) {
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
        getStatusBarHeight();


        float availableScreenHeight;
        float ratioscreenwidth;
        float usableScreenHeight = screenHeight - getStatusBarHeight();
        float ratio = usableScreenHeight / screenWidth;
        // Screens whose usable height is at least 1.5 times the width take this branch and derive
        // the height from the width, so the frame fits the width.
        if (ratio >= 1.5) {
            Log.v(tag, "Screen Ratio is Narrower");
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) (ratioscreenwidth * 1.5);
            Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
            Log.v(tag, "availableScreenHeight " + availableScreenHeight);
        } else {
            Log.v(tag, "Screen Ratio is Wider");
            availableScreenHeight = usableScreenHeight;
            ratioscreenwidth = (float) (availableScreenHeight / 1.5);
            Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
            Log.v(tag, "availableScreenHeight " + availableScreenHeight);
        }

        //Resize textbox according to device
        RelativeLayout.LayoutParams childTextViewparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.5348), (int) (availableScreenHeight * 0.04288));
        childTextView.setLayoutParams(childTextViewparams);
        // In the 2400 px example the text size is about 54 px.
        childTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.0224 * availableScreenHeight));
        childTextView.setTextScaleX(1.03f);
        childTextView.setPadding((int) (availableScreenHeight * 0.0559 / 2.5), 0, 0, 0);


        //Resize button
        RelativeLayout.LayoutParams childButtonparams = new RelativeLayout.LayoutParams((int) (availableScreenHeight * 0.03159), (int) (availableScreenHeight * 0.03159));
        childButtonparams.setMargins(0, (int) (availableScreenHeight * 0.03513 / 6), 0, 0);

        childButton.setLayoutParams(childButtonparams);
        // In the 2400 px example the button sits at about 752 px from the left.
        childButton.setX((float) (0.3135 * availableScreenHeight));
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if no such resource is found it
     * returns 0, so the whole screen height counts as usable.
     */
    private float getStatusBarHeight() {
        Resources resources = PageViewActivity.getInstance().getResources();
        float result = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        } else {
            Log.v(custlv, "ListAdapter - getNavigationBarHeight()  ");
        }
        return result;
    }

    /**
     * Holds a row's position and holder; doInBackground returns null and onPostExecute only calls
     * super, so running it leaves the row unchanged.
     */
    public static class ThumbnailTask extends AsyncTask {

        private int mPosition;
        private ViewHolder mHolder;

        public ThumbnailTask(int position, ViewHolder holder) {
            mPosition = position;
            mHolder = holder;
        }

        @Override
        protected Object doInBackground(Object... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Object thumb) {
            super.onPostExecute(thumb);
        }
    }

    public class ViewHolder {
        TextView text;
        Button button;
        ImageView image;
        /**
         * Set on every bind to the adapter position the row currently shows.
         */
        public int position;
    }

}
