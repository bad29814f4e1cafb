/*
 * Scales all views at rate 0.3, then centres btnclearall horizontally from its scaled width,
 * setting left to w/2 minus half that width.
 */
package unlock.zte.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_4 {

public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btnclearall").vw.setLeft((int)((0.5 * w) - (views.get("btnclearall").vw.getWidth()  / 2)));
 
}

}
