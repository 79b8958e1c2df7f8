/*
 * Keeps an ordered list of Serializable items on top of BaseRecord and creates the backing
 * ArrayList the first time any list method touches it. equals and hashCode both read the items
 * through copyItems and walk them in order, so two instances agree when their elements match
 * position by position. Concrete subclasses supply writeTo and readFrom.
 */
package com.veltefen.aar.core;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractSerializableList<R extends Serializable> extends BaseRecord {
   public static final long serialVersionUID = 2970076896364365191L;
   public static final Logger LOGGER = Logger.getLogger("org.jmrtd");
   /**
    * Stays null until add, addAll, copyItems or removeAt first runs; as a public field it can also
    * be assigned or set back to null from outside.
    */
   public List<R> items;

   public void add(R item) {
      if (this.items == null) {
         this.items = new ArrayList<>();
      }

      this.items.add(item);
   }

   public void addAll(List<R> list) {
      if (this.items == null) {
         this.items = new ArrayList<>();
      }

      this.items.addAll(list);
   }

   /**
    * Returns a new ArrayList with the same element references, so adding to or removing from the
    * result leaves items unchanged.
    */
   public List<R> copyItems() {
      if (this.items == null) {
         this.items = new ArrayList<>();
      }

      return new ArrayList(this.items);
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other == this) {
         return true;
      } else if (!(other instanceof AbstractSerializableList)) {
         return false;
      } else {
         try {
            AbstractSerializableList otherList = (AbstractSerializableList)other;
            List<R> list = this.copyItems();
            List otherItems = otherList.copyItems();
            int size = list.size();
            if (size != otherItems.size()) {
               return false;
            } else {
               for(int i = 0; i < size; ++i) {
                  Serializable item = list.get(i);
                  Serializable otherItem = (Serializable)otherItems.get(i);
                  if (item == null) {
                     if (otherItem != null) {
                        return false;
                     }
                  } else if (!item.equals(otherItem)) {
                     return false;
                  }
               }

               return true;
            }
         } catch (ClassCastException e) {
            LOGGER.log(Level.WARNING, "Wrong class", e);
            return false;
         }
      }
   }

   public int hashCode() {
      int hash = 1234567891;

      for(Serializable item : this.copyItems()) {
         if (item == null) {
            hash = hash * 3 + 5;
         } else {
            // Elements are folded in order, so the same items in another order usually hash
            // differently; int arithmetic wraps on overflow.
            hash = (hash + item.hashCode()) * 5 + 7;
         }
      }

      hash = hash * 7 + 11;
      return hash;
   }

   public void removeAt(int index) {
      if (this.items == null) {
         this.items = new ArrayList<>();
      }

      this.items.remove(index);
   }

   @Override
   public abstract void writeTo(OutputStream outputStream);

   public abstract void readFrom(InputStream inputStream);
}
