/*
 * Shows a popup window of clickable items with an arrow pointing at an anchor rectangle, placed
 * above or below it. The constructor builds a RelativeLayout holding the items box and two arrow
 * images and sets it as the PopupWindow content. addItem appends one tagged row or column per
 * PopupItem. showAt or showAnchored measures the content, clamps it on screen, chooses a side and
 * shows the matching arrow. A click forwards the tagged item to the listener and dismisses the
 * popup. release must come last, since every other method reads fields it sets to null.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.resources.ResourceManager;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;
import fr.pcsoft.wdjava.ui.utils.UiDimens;

import java.util.ArrayList;
import java.util.List;

public class ArrowPopup
  implements View.OnClickListener {
 
  /**
   * Entries 0 and 1 name the animation styles for showing above and below the anchor; entry 2 is
   * the service name passed to getSystemService to get the WindowManager.
   */
  private static final String[] styleNames;
  
  // Resource keys of the popup background and arrows
  private static final String arrowDownKey;
  private static final String backgroundKey;
  private static final String arrowUpKey;
  

  static {
    // Every key is built here before any constructor runs, and the constructor reads the drawable
    // keys.
    char[] chars = toChars( "" ) ;
    arrowDownKey = decodeString( chars );
    chars = toChars( "" ) ;
    backgroundKey = decodeString( chars );
    chars = toChars( "" ) ;
    arrowUpKey = decodeString( chars );
    
    styleNames = new String[]
        {
            decodeString(toChars("")),
            decodeString(toChars("")),
            decodeString(toChars("")),
        };
  }
  
  /**
   * Stays null until setItemClickListener is called; onClick checks for null and still dismisses.
   */
  private ItemClickListener itemClickListener   = null;
  private RelativeLayout    container;
  /**
   * Created by the first addItem; null means no item was added or release has run, and
   * findItemById handles that case.
   */
  private List<PopupItem>   items;
  private LinearLayout      itemsLayout;
  /**
   * HORIZONTAL puts items side by side, each with its icon above its label; any other value stacks
   * rows with the icon left of the label.
   */
  private PopupOrientation orientation            = PopupOrientation.HORIZONTAL;
  private ImageView         arrowUp;
  private ImageView         arrowDown;
  private PopupWindow       popupWindow;

  /**
   * Multiplies one color into the background and both arrow drawables so they match; over a white
   * drawable the result is that color. A null drawable is skipped.
   */
  public final void tint(int color)
  {
    Drawable background = this.itemsLayout.getBackground();
    if( background!=null ) background.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    Drawable drawable = this.arrowUp.getDrawable();
    if( drawable!=null ) drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    drawable = this.arrowDown.getDrawable();
    if( drawable!=null ) drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
  }

  public final void addItem(Context context, PopupItem item, int textSize, int textColor)
  {
    if (this.items == null) this.items = new ArrayList();
    this.items.add(item);

    // The same spacing pads the label's sides and all four sides of the item layout.
    int defaultItemPadding = UiDimens.spacing;

    ImageView icon = null;
    Drawable drawable = item.getIcon();
    // An icon view is made only when the item has an icon, and a label only when it has text; an
    // item with neither still gets an empty clickable layout.
    if (drawable != null)
    {
      icon = new ImageView(context);
      icon.setImageDrawable(item.getIcon());
    }
    TextView label = null;
    String text = item.getText();
    if (text != null)
    {
      label = new TextView(context);
      label.setText(text);
      label.setTextColor(textColor);
      // The size is scaled through UiDimens and then applied in sp units.
      label.setTextSize(TypedValue.COMPLEX_UNIT_SP, UiDimens.scaleTextSize(textSize, TypedValue.COMPLEX_UNIT_SP));
    }
    LinearLayout itemLayout = new LinearLayout(context);
    if (this.orientation == PopupOrientation.HORIZONTAL)
    {
      itemLayout.setOrientation(LinearLayout.VERTICAL);
      if (icon != null)
      {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;

        itemLayout.addView(icon, params);
      }
      if (label != null)
      {
        label.setPadding(defaultItemPadding, 0, defaultItemPadding, 0);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        itemLayout.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
 

      this.itemsLayout.addView(itemLayout, itemLayoutParams);
    }
    else
    {
      itemLayout.setOrientation(LinearLayout.HORIZONTAL);
      if (icon != null) {
        itemLayout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      if (label != null) {
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setPadding(defaultItemPadding, 0, defaultItemPadding, 0);

        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        itemLayoutParams.leftMargin = defaultItemPadding;
        itemLayout.addView(label, itemLayoutParams);
      }
      LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
      // The chained assignment gives each row equal space above and below.
      itemLayoutParams.topMargin = ( itemLayoutParams.bottomMargin = UiDimens.spacing );
      // The item was already appended to items, so size()-1 is its own list index; the view lands
      // at the same position as long as itemsLayout holds only item views.
      this.itemsLayout.addView(itemLayout, this.items.size() - 1, itemLayoutParams);
    }
    itemLayout.setClickable(true);
    itemLayout.setFocusable(true);
    itemLayout.setPadding(defaultItemPadding, defaultItemPadding, defaultItemPadding, defaultItemPadding);
    // The tag maps the view back to its item for onClick and getItemView.
    itemLayout.setTag(item);
    itemLayout.setOnClickListener(this);
  }

  /**
   * Dismisses if showing, then clears the text and icon of every added PopupItem, which changes
   * the caller's objects too, and drops all references.
   */
  public void release()
  {
    if (this.popupWindow.isShowing()) {
      dismiss();
    }
    this.popupWindow = null;
    this.container = null;
    this.itemsLayout = null;
    this.arrowUp = null;
    this.arrowDown = null;
    if (this.items != null)
    {
      for (PopupItem item : this.items) {
        item.clear();
      }
      this.items.clear();
      this.items = null;
    }
    this.itemClickListener = null;
  }

  /**
   * takeInputQueueFocus only controls whether the PopupWindow is focusable.
   */
  public ArrowPopup(Context context, PopupOrientation orientation, boolean takeInputQueueFocus)
  {
    this.orientation = orientation;
    this.container = new RelativeLayout(context);

    this.itemsLayout = new LinearLayout(context);
    this.itemsLayout.setBackgroundDrawable(ResourceManager.getDrawable(backgroundKey));
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    // The top margin leaves room above the items box for the up arrow, which has no layout rules
    // and so sits at the container's top left.
    layoutParams.topMargin = UiDimens.toPixels(12.0F, 2);

    // The id lets the down arrow's rule refer to this view.
    this.itemsLayout.setId(100);
    int padding = 0;

    this.arrowUp = new ImageView(context);
    this.arrowUp.setImageDrawable(ResourceManager.getDrawable(arrowUpKey));
    RelativeLayout.LayoutParams arrowUpLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    this.arrowDown = new ImageView(context);
    this.arrowDown.setImageDrawable(ResourceManager.getDrawable(arrowDownKey));
    RelativeLayout.LayoutParams arrowDownLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    arrowDownLayoutParams.topMargin = (-UiDimens.overlap);
    // Rule 3 is RelativeLayout.BELOW, so the down arrow sits under the items box and is pulled up
    // by the overlap.
    arrowDownLayoutParams.addRule(3, 100);

    if (this.orientation == PopupOrientation.HORIZONTAL)
    {
      this.itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
      this.itemsLayout.setWeightSum(1.0F);

      padding = UiDimens.spacing;
    }
    else
    {
      this.itemsLayout.setOrientation(LinearLayout.VERTICAL);
      padding = UiDimens.padding;
    }
    this.itemsLayout.setPadding(padding, padding, padding, padding);

    this.container.addView(this.itemsLayout, layoutParams);
    this.container.addView(this.arrowUp, arrowUpLayoutParams);
    this.container.addView(this.arrowDown, arrowDownLayoutParams);
    
    this.popupWindow = new PopupWindow(context);
    this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
    this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.popupWindow.setTouchable(true);
    this.popupWindow.setFocusable(takeInputQueueFocus);
    this.popupWindow.setOutsideTouchable(true);
    // Touches outside the popup dismiss it through this interceptor.
    this.popupWindow.setTouchInterceptor(new OutsideTouchListener(this));

    this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    this.popupWindow.setContentView(this.container);
  }

  /**
   * rect is in screen coordinates. A negative paddingBottom turns off the first placement test, so
   * the popup then goes above only when more room lies above the rect than below it.
   */
  public final void showAt(View view, WDGraphicObjects.Rect rect, int horizontalOffset, int paddingBottom)
  {
    this.container.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    int measuredHeight = this.container.getMeasuredHeight();
    int measuredWidth = this.container.getMeasuredWidth();

    WindowManager windowManager = (WindowManager)view.getContext().getSystemService(styleNames[2]);
    Display display = windowManager.getDefaultDisplay();
    int screenWidth = display.getWidth();
    int screenHeight = display.getHeight();

    // The popup is centred on rect.left + horizontalOffset, and offsetLeft is the arrow's x inside
    // the popup. With width 200 and screen 480: anchor 50 gives left -50, which is clamped to 0
    // with offsetLeft 50; anchor 450 gives left 350, which overflows, so left becomes 280 and
    // offsetLeft 170. In both cases the arrow still lands on the anchor.
    int left = rect.getLeft() + horizontalOffset;
    int offsetLeft = measuredWidth / 2;
    left -= offsetLeft;
    if (left < 0)
    {
      offsetLeft += left;
      left = 0;
    }
    else if (left + measuredWidth > screenWidth)
    {
      offsetLeft += left + measuredWidth - screenWidth;
      left = screenWidth - measuredWidth;
    }
    // Despite its name this is a flag: 1 means show above the anchor, 0 means below.
    int availableWidthLeft = 0;

    // Show the popup above the anchor when there is room for it or more room than below
    if (( 0 <= paddingBottom && rect.getTop() - measuredHeight > paddingBottom)
    ||rect.getTop() > screenHeight - rect.getBottom()) {availableWidthLeft = 1;}
    
    int availableWidthRight;
    if (availableWidthLeft != 0)
    {
      // Above, the y is the anchor top minus the popup height, so the popup's bottom meets the
      // anchor; below, it is the anchor bottom.
      availableWidthRight = rect.getTop() - measuredHeight;

      this.arrowDown.setVisibility(View.VISIBLE);
      this.arrowUp.setVisibility(View.GONE);
    }
    else
    {
      availableWidthRight = rect.getBottom();

      this.arrowUp.setVisibility(View.VISIBLE);
      this.arrowDown.setVisibility(View.GONE);
    }
    ImageView busyView = availableWidthLeft != 0 ? this.arrowDown : this.arrowUp;

    int arrowRadius = busyView.getMeasuredWidth() / 2;

    // Keeps the arrow centre within [radius, width - radius] so the arrow stays inside the popup;
    // with width 200, radius 10 and offsetLeft 195 it becomes 190, giving a left margin of 180.
    offsetLeft = offsetLeft - arrowRadius < 0 ? arrowRadius : (offsetLeft + arrowRadius > measuredWidth ? measuredWidth - arrowRadius : offsetLeft);

    ((ViewGroup.MarginLayoutParams)busyView.getLayoutParams()).leftMargin = (offsetLeft - arrowRadius);

    // The side picks the animation style; a result of 0 or less leaves the current animation
    // unchanged.
    int resId = ResourceManager.getColorId(availableWidthLeft != 0 ? styleNames[0] : styleNames[1]);
    if (resId > 0) {
      this.popupWindow.setAnimationStyle(resId);
    }
    // With NO_GRAVITY, left and the y value are taken as screen offsets from the top left.
    this.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, left, availableWidthRight);
  }

  /**
   * Linear scan that returns the first match, so with duplicate ids later items are never found;
   * returns null when nothing matches or no items exist.
   */
  public final PopupItem findItemById(int itemId)
  {
    PopupItem result = null;
    if (this.items != null)
    {
      for (PopupItem item : this.items)
      {
        if (item.getItemId() == itemId)
        {
          result = item;
          break;
        }
      }
    }
    return result;
  }

  public void dismiss() {
    this.popupWindow.dismiss();
  }
  
  /**
   * Every click dismisses the popup, whether or not a listener or tag is present.
   */
  @Override
  public void onClick(View v) {
    if (this.itemClickListener != null) {
      PopupItem item = (PopupItem)v.getTag();
      if (item != null) {
        this.itemClickListener.onItemClick(item);
      }
    }
    dismiss();
  }

  public final View getItemView(int itemId) {
    View result = null;
    PopupItem item = findItemById(itemId);
    if (item != null) {
      // Returns the item's own layout, since that view carries the item as its tag.
      result = this.itemsLayout.findViewWithTag(item);
    }
    return result;
  }

  public final void showAnchored(View view, int horizontalOffset)
  {
    int[] lc = new int[2];
    view.getLocationOnScreen(lc);

    // The view's on-screen bounds become the anchor rect, and the -1 selects the more-room-above
    // rule in showAt.
    WDGraphicObjects.Rect itemRect = new WDGraphicObjects.Rect(lc[0], lc[1], lc[0] + view.getWidth(), lc[1] + view.getHeight());

    showAt(view, itemRect, horizontalOffset, -1);
  }

  public final void addItemDefault(Context context, PopupItem popupItem)
  {
    // 16 is the text size and -1 is opaque white as an ARGB int.
    addItem(context, popupItem, 16, -1);
  }

  public final void setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  // Decodes a string XOR-ed with a five-value repeating key
  private static String decodeString(char[] chars) {
    int nbChars = chars.length;

    // The key is chosen by i % 5: positions 0 to 4 use 109, 40, 20, 91 and 125 in turn. intern
    // lets equal results share one instance.
    for (int i = 0; nbChars > i; i++) {
      chars[i] = (char) (chars[i] ^ ((i % 5 != 0) ?
                                     ((i % 5 != 1) ?
                                      ((i % 5 != 2) ?
                                       ((i % 5 != 3) ? 125 : 91) : 20) : 40) : 109));
    }
    return new String(chars).intern();
  }

  private static char[] toChars(String value) {
    char[] chars = value.toCharArray();
    // A one-character input gets an extra XOR with 125 before decodeString applies its own key.
    if( chars.length<2 ) {
      chars[0] ^= 125;
    }
    return chars;
  }

}
