/*
 * Lays out two variants of one screen: the general one scales all views, and the 480x320 one only
 * moves both buttons below lblorder.
 */
package unlock.zte.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_2 {

public static void  LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale){
LayoutBuilder.setScaleRate(0.3);
// Top is the bottom edge of lblorder plus a gap of 2 times scale. For example, top 100, height 40
// and scale 1.5 give 143. btnunlock gets the same top.
views.get("btncheckorder").vw.setTop((int)((views.get("lblorder").vw.getTop() + views.get("lblorder").vw.getHeight()) + (2.0 * scale)));
views.get("btnunlock").vw.setTop((int)((views.get("lblorder").vw.getTop() + views.get("lblorder").vw.getHeight()) + (2.0 * scale)));
 
}
public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
 
}

}
