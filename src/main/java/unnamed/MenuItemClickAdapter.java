/*
 * Menu click listener with two modes fixed by the constructor. The no-argument form reflectively
 * invokes the Method in payload on the object in listener, so both fields must be set before a
 * click. The other form wraps the clicked item with a MenuItemMapper and passes the wrapped item
 * to a delegate listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
   /**
    * Parameter types of a method that takes one MenuItem.
    */
   public static final Class[] PARAMETER_TYPES = new Class[]{MenuItem.class};
   public final byte kind;

   public Object payload;
   public Object listener;

   public MenuItemClickAdapter() {
      this.kind = 0;
   }

   public MenuItemClickAdapter(MenuItemMapper adapter, MenuItem.OnMenuItemClickListener listener) {
      this.kind = 1;
      this.payload = adapter;
      this.listener = listener;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      boolean returnVal = true;
      switch(this.kind) {
      case 0:
         Object target = this.listener;
         Method method = (Method) this.payload;
            try {
               // A boolean return value becomes the click result; a method with any other return
               // type counts as handled.
               if (method.getReturnType() == Boolean.TYPE) {
                  Object invokeResult = method.invoke(target, menuItem);
                  returnVal = (Boolean) invokeResult;
               } else {
                  method.invoke(target, menuItem);
               }
            } catch (Exception e) {
               ExceptionHandler.handle(e);
               returnVal = false;
            }
         return returnVal;
      default:
         MenuItem.OnMenuItemClickListener clickListener = (MenuItem.OnMenuItemClickListener) this.listener;
         // The delegate sees the mapped item, never the raw platform item.
         MenuItem adaptedItem = ((MenuItemMapper) this.payload).wrap(menuItem);
         return clickListener.onMenuItemClick(adaptedItem);
         }

   }
}
