// Stand-in for setupdesign's ItemInflater: builds an item hierarchy from an XML resource. Each tag
// names an item class (a bare name is looked up in this package, as setupdesign does), built with
// its (Context, AttributeSet) constructor; the children of an ItemGroup tag are added to it in
// order. The root's hierarchy is returned.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import unnamed.ItemHierarchy;

public class ItemInflater {
  private final Context context;

  public ItemInflater(Context context) {
    this.context = context;
  }

  public ItemHierarchy inflate(int resId) {
    XmlResourceParser parser = context.getResources().getXml(resId);
    try {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      Deque<ItemHierarchy> open = new ArrayDeque<>();
      ItemHierarchy root = null;
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          ItemHierarchy node = create(parser.getName(), attrs);
          if (open.isEmpty()) {
            root = node;
          } else if (open.peek() instanceof ItemGroup) {
            ((ItemGroup) open.peek()).addChild(node);
          } else {
            throw new IllegalArgumentException("Only an ItemGroup takes children: " + parser.getName());
          }
          open.push(node);
        } else if (event == XmlPullParser.END_TAG) {
          open.pop();
        }
      }
      if (root == null) {
        throw new IllegalArgumentException("No item in resource " + resId);
      }
      return root;
    } catch (XmlPullParserException | IOException e) {
      throw new IllegalArgumentException("Cannot inflate items from resource " + resId, e);
    } finally {
      parser.close();
    }
  }

  private ItemHierarchy create(String tag, AttributeSet attrs) {
    String className = tag.indexOf('.') >= 0 ? tag : ItemInflater.class.getPackage().getName() + "." + tag;
    try {
      return (ItemHierarchy) Class.forName(className)
          .getConstructor(Context.class, AttributeSet.class)
          .newInstance(context, attrs);
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException("Not an item: " + tag, e);
    }
  }
}
