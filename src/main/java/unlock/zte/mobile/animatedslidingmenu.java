/*
 * Builds a side menu panel on an activity, with a title label on top and a column of clickable
 * item labels below it, which animates its items in and passes item clicks back to a callback
 * module. _initialize must run first because it creates the BA, the hidden panel and the title.
 * _additem then stacks items under the title in call order, _openmenu shows and animates them, and
 * _closemenu hides the panel. A click on any item raises the shared "item" event, and _item_click
 * passes that item's tag to the callback's "<event>_Click" sub.
 */
package unlock.zte.mobile;

import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class animatedslidingmenu {
    private BA ba;
    /**
     * Only _openmenu sets this to true; _closemenu and _initialize set it back to false.
     */
    public boolean _isopen = false;
    public PanelWrapper _pnlmenu = null;
    public LabelWrapper _lbltitle = null;
    /**
     * Holds the item TextViews in insertion order; an item's index fixes its vertical slot and its
     * animation delay.
     */
    public List _items = null;
    public Object _module = null;
    public String _eventname = "";
    /**
     * Extra vertical space added after each 32 dip item when the next item's top is computed.
     */
    public int _itemgap = 0;

    public void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once, so calling _initialize again reuses it and events stay
        // bound to this instance.
        if (ba == null) {
            ba = new BA(_ba.context, _ba.vg, null, "unlock.zte.mobile", "unlock.zte.mobile.animatedslidingmenu");
            // Registers this class's subs so the "item" event name resolves to _item_click.
            ba.loadHtSubs(this.getClass());
            ba.eventsTarget = this;
        }
    }

    public String _initialize(BA _ba, ActivityWrapper _activity, Object _callback, String _title, String _event, String _side, int _gap, int _width, int _topoffset, CanvasWrapper.BitmapWrapper _background) throws Exception {
        innerInitialize(_ba);
        // A new menu replaces the one of the last call
        if (_pnlmenu != null && _pnlmenu.IsInitialized()) {
            _activity.getObject().removeView(_pnlmenu.getObject());
        }
        _module = _callback;
        _eventname = _event;
        _itemgap = _gap;
        _isopen = false;
        _items = new List();
        _items.Initialize();
        _pnlmenu = new PanelWrapper();
        _pnlmenu.Initialize(ba, "pnlmenu");
        _pnlmenu.getObject().setBackground(new BitmapDrawable(ba.context.getResources(), _background.getObject()));
        _pnlmenu.getObject().setClickable(true);
        // Any _side other than "L" places the panel on the right edge; for example, an activity
        // width of 720 and a _width of 300 give left = 420.
        int _left = _side.equals("L") ? 0 : _activity.getWidth() - _width;
        // The panel runs from _topoffset down to the bottom of the activity.
        _activity.AddView(_pnlmenu.getObject(), _left, _topoffset, _width, _activity.getHeight() - _topoffset);
        _pnlmenu.setVisible(false);
        _lbltitle = new LabelWrapper();
        _lbltitle.Initialize(ba, "lbltitle");
        _lbltitle.setText(BA.ObjectToCharSequence(_title));
        _lbltitle.setGravity(Gravity.CENTER);
        // The title is 48 dip tall, and _additem places the first item directly below it.
        _pnlmenu.AddView(_lbltitle.getObject(), 0, 0, _width, Common.DipToCurrent(48));
        return "";
    }

    public String _additem(CanvasWrapper.BitmapWrapper _icon, String _text, int _textcolor, int _backcolor, Object _value) throws Exception {
        LabelWrapper _lbl = new LabelWrapper();
        // Every item shares the "item" event name, so one handler serves them all and only the tag
        // tells them apart.
        _lbl.Initialize(ba, "item");
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTextColor(_textcolor);
        _lbl.setGravity(android.view.Gravity.CENTER_VERTICAL);
        _lbl.getObject().setBackgroundColor(_backcolor);
        _lbl.getObject().setTag(_value);
        if (_icon.IsInitialized()) {
            _lbl.getObject().setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(ba.context.getResources(), _icon.getObject()), null, null, null);
            _lbl.getObject().setCompoundDrawablePadding(Common.DipToCurrent(8));
        }
        int _height = Common.DipToCurrent(32);
        // The top of each item is 48 dip plus index × (32 dip + gap). At density 1 with a gap of
        // 4, the third item (index 2) lands at 48 + 2×36 = 120. The view is added before
        // _items.Add, so getSize() here is still the new item's index.
        _pnlmenu.AddView(_lbl.getObject(), 0, Common.DipToCurrent(48) + _items.getSize() * (_height + _itemgap), _pnlmenu.getWidth(), _height);
        _items.Add(_lbl.getObject());
        return "";
    }

    public String _settitle(int _backcolor, int _textcolor, int _gravity, CanvasWrapper.BitmapWrapper _icon) throws Exception {
        _lbltitle.getObject().setBackgroundColor(_backcolor);
        _lbltitle.setTextColor(_textcolor);
        // OR-ing in CENTER_VERTICAL keeps the text centred vertically whatever horizontal gravity
        // the caller passes.
        _lbltitle.setGravity(_gravity | android.view.Gravity.CENTER_VERTICAL);
        if (_icon.IsInitialized()) {
            _lbltitle.getObject().setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(ba.context.getResources(), _icon.getObject()), null, null, null);
        }
        return "";
    }

    public String _openmenu(String _animation) throws Exception {
        _pnlmenu.setVisible(true);
        // bringToFront lifts the panel above views that were added to the activity after it.
        _pnlmenu.getObject().bringToFront();
        // Each item comes in by the chosen animation, one after the other
        for (int _i = 0; _i <= _items.getSize() - 1; _i++) {
            TextView _item = (TextView) _items.Get(_i);
            int _w = _pnlmenu.getWidth();
            Animation _a;
            // An unknown name gives -1 and falls to the default case, a scale from 1 to 1 that
            // shows no motion.
            switch (BA.switchObjectToInt(_animation, "Flip", "ZigZag", "Cascade", "ShootUp", "Casino", "CasinoReverse")) {
                case 0:
                    _a = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    break;
                case 1:
                    // Even-indexed items come in from one panel width to the left, odd ones from
                    // the right.
                    _a = new TranslateAnimation(_i % 2 == 0 ? -_w : _w, 0, 0, 0);
                    break;
                case 2:
                    // Item i starts (i+1) item heights above its own slot, so with a zero gap
                    // every item starts one height above the first slot.
                    _a = new TranslateAnimation(0, 0, -_item.getLayoutParams().height * (_i + 1), 0);
                    break;
                case 3:
                    _a = new TranslateAnimation(0, 0, _pnlmenu.getHeight(), 0);
                    break;
                case 4:
                    _a = new RotateAnimation(-90, 0, 0, 0);
                    break;
                case 5:
                    // Rotates around the item's top-right corner (x = panel width), where the case
                    // above pivots on the top-left corner.
                    _a = new RotateAnimation(90, 0, _w, 0);
                    break;
                default:
                    _a = new ScaleAnimation(1, 1, 1, 1);
                    break;
            }
            _a.setDuration(300);
            // Staggers items by 40 ms each: item 5 starts 200 ms late and finishes at 500 ms.
            _a.setStartOffset(_i * 40);
            _item.startAnimation(_a);
        }
        _isopen = true;
        return "";
    }

    public String _closemenu() throws Exception {
        // Closing hides the panel at once, with no animation.
        _pnlmenu.setVisible(false);
        _isopen = false;
        return "";
    }

    public String _item_click() throws Exception {
        TextView _item = (TextView) Common.Sender(ba);
        // For the event name "Menu" this calls the callback's "Menu_Click" with the item's tag,
        // queued to run after the current event.
        Common.CallSubDelayed2(ba, _module, _eventname + "_Click", _item.getTag());
        return "";
    }
}
