/*
 * Lays out two variants of one screen: one for the 480x320 size and one general. Each variant
 * centres imageview1 horizontally within the width w.
 */
package unlock.zte.mobile.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_0 {

public static void  LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale){
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setLeft((int)((0.5 * w) - (views.get("imageview1").vw.getWidth()  / 2)));
 
}
public static void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
// This runs after scaleAll so that the scaled width is used. For example, w = 480 and width 100
// give left = 240 - 50 = 190.
views.get("imageview1").vw.setLeft((int)((0.5 * w) - (views.get("imageview1").vw.getWidth()  / 2)));
 
}

}
