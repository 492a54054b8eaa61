/*
 * Binds a list control to a collection that is looked up by name and feeds the control one binding
 * item per element. setSourceName resolves the name and raises an error when the object found is
 * not a collection. refreshBinding, and refresh after clearing the control's binding items, cache
 * the element total in pendingCount with updateTotal and then append that many items with
 * fillItems. fillItems must run after updateTotal, because it loops over the cached pendingCount.
 * findItemFor resolves a path to the element at currentIndex, which fillItems advances as it adds
 * items.
 */
package fr.pcsoft.wdjava.ui.binding;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.path.PathBinding;
import fr.pcsoft.wdjava.core.path.PathExpression;
import fr.pcsoft.wdjava.core.path.PathTarget;
import fr.pcsoft.wdjava.core.path.StorageType;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.binding.BindingTarget;
import fr.pcsoft.wdjava.ui.champs.ListControl;

public class CollectionBinding implements BindingTarget<IWDCollection>
{
  /**
   * Filled once when the class loads; each entry is rebuilt by toCharArray and then decode.
   * Entries are used as message formats and as a command keyword.
   */
  private static final String[] lookupStrings;
  
  private String bindingName=null;  
  private IWDCollection collection=null;
  /**
   * Offset of the collection element that findItemFor resolves. fillItems advances it and reset
   * puts it back to 0.
   */
  private int currentIndex=0;
  private ListControl control;
  /**
   * Element total cached by updateTotal, kept as a long like getNbElementTotal.
   */
  private long pendingCount=0;    
  private boolean modified=false;
  
  static
  {
    lookupStrings=new String[]{decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray(""))};
  }
  
  public CollectionBinding(ListControl ctl,String srcName)
  {
    control=ctl;
    bindingName=srcName;
  }

  public void setSourceName(String srcName)
  {
    // On remet à 0 le compteur de la collection.    
    if(collection!=null)
    {
      // Puts currentIndex back to 0 before the old collection is dropped, so no offset from the
      // previous source survives.
      reset();
      collection=null;
    }
    
    if(StringUtils.isEmpty(srcName))
    {
      return;
    }
    srcName=srcName.trim();
    if(srcName.startsWith(""))
    {
      // startsWith with an empty prefix is true for every string, so the first character of the
      // trimmed name is always removed here.
      srcName=srcName.substring(1);
    }
    // Recherchons la collection
    final WDObjet obj=WDIndirection.chercher(srcName,5);
    // When nothing is found under the name, collection stays null and no error is raised; later
    // calls then see hasCollection return false.
    if(obj!=null)
    {
      // checkType yields null when the object is not a collection, and the error message then
      // carries both the source name and the control name.
      collection=obj.checkType(IWDCollection.class);
      if(collection==null)
      {
        WDErreurManager.raiseError(MessageFormatter.format(lookupStrings[5],
                                             srcName,
                                             control.getName()));
      }
    }
  }

  @Override
  public StorageType getStorageType()
  {
    return StorageType.MEMORY;
  }
  
  @Override
  public WDObjet findItemFor(PathTarget ens)
  {
    if(ens instanceof PathBinding)
    {      
      final PathBinding tabEns=(PathBinding)ens;      
      final PathExpression firstItem=tabEns.getExpression(0);
      if(firstItem!=null)
      {
        // Walks the expression one step at a time from its root, counting steps in cur, until it
        // reaches this binding's collection or a step yields null.
        WDObjet cursor=firstItem.getTarget();
        int cur=0;
        while(cursor!=null)
        {
          if(cursor==collection)
          {
            break;
          }
          cursor=firstItem.applyStep(cursor,cur);
          cur++;
        }
        if(cursor!=null&&cursor==collection)
        {
          final WDObjet elt=collection.getElementByIndice(currentIndex);          
          if(elt!=null)
          {
            // Resumes the expression at step cur from the current element. For example, if the
            // collection is reached after two steps, the element at currentIndex gets steps from
            // index 2 onward.
            return firstItem.applyFrom(elt,cur);
          }
        }
      }      
    }    
    // Returned for any other path type, an expression with no first item, a path that never
    // reaches the collection, or a missing element.
    return PathTarget.EMPTY_VALUE;
  }
  
  @Override
  public String getName()
  {
    return bindingName;
  }
  
  @Override
  public boolean hasCollection()
  {
    return(collection!=null);
  }
  
  @Override
  public IWDCollection getCollection()
  {
    return collection;
  }
  
  @Override
  public void refreshBinding() throws WDException
  {
    // Re-resolves the stored name each time, so a collection replaced under the same name is
    // picked up.
    setSourceName(bindingName);
    if(collection!=null)
    {
      control.initLiaisonsBinding();
      updateTotal();      
      fillItems();
    }
  }
  
  @Override
  public void fillItems()
  {
    if(collection!=null)
    {
      // New items are appended after those already in the model. With 3 existing items and
      // pendingCount 2, addBindingItem is called with 3 and 4 while currentIndex is 0 and then 1.
      int index=control.getModelItemCount();
      currentIndex=0;      
      for(long l=0;l<pendingCount;l++,currentIndex++,index++)
      {
        control.addBindingItem(index);
      }
    }
  }
  
  @Override
  public void updateTotal()
  {
    if(collection!=null)
    {
      // Without a collection the previous count is left unchanged.
      pendingCount=collection.getNbElementTotal();
    }
  }
  
  @Override
  public void onCellChanged(int index, int row, boolean refreshCaption) {
  }
  
  @Override
  public Object getItem(int index)
  {
    int count=control.getModelItemCount();
    if((index>=0)&&(index<count))
    {
      return control.getItemAt(index);
    }
    // Out-of-range access raises one of two errors: an empty-control message, or a message with
    // the 1-based user index and the item count.
    if(control.getModelItemCount()==0)
    {
      WDErreurManager.raiseError(MessageFormatter.format(lookupStrings[4],new String[0])+"\n"+
                          MessageFormatter.format(lookupStrings[2],
                                             control.getName(),
                                             String.valueOf(Base64Codec.toUserIndex(index))));
    }
    WDErreurManager.raiseError(MessageFormatter.format(lookupStrings[1],control.getName())+"\n"+
                        MessageFormatter.format(lookupStrings[3], 
                                           ""+Base64Codec.toUserIndex(index),
                                           control.getName(),
                                           "",
                                           String.valueOf(count)));
    // Reached only if raiseError returns normally.
    return null;
  }
  
  @Override
  public boolean isIndexValid(int index) {
    return false;
  }
  
  @Override
  public int countElements()
  {
    // The long total is narrowed to int.
    return (collection!=null) ? (int)collection.getNbElementTotal()
                               : 0;
  }
  
  @Override
  public void refresh(int flag)
  {
    // Existing binding items are cleared first; fillItems starts at the model's item count, so
    // without this step a refill would add a second copy after the old items.
    control.removeAllBindingItem();         
    updateTotal();    
    fillItems();
  }
  
  @Override
  public int getCount()
  {
    return countElements();
  }
  
  @Override
  public void onRangeChanged(int start, int duration) {
  }
  
  @Override
  public void onToggle(boolean  focusable) {
  }

  @Override
  public boolean acceptObject(WDObjet obj) {
    return false;
  }

  @Override
  public void onSelect(int index, boolean  selected, boolean  multi) {
  }

  @Override
  public void onFlagChanged(int index, boolean remove) {
  }

  @Override
  public boolean isVisible(int index) {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isSelected(int index, int flags) {
    return false;
  }

  @Override
  public void onDetach() {
  }

  @Override
  public void waitForRefresh() {
  }
  
  @Override
  public boolean isModified() {
    return modified;
  }

  /**
   * Permet de préciser le statut de modification des données gérées par la liaison.
   */
  public final void setModified(boolean modified) {
    this.modified = modified;
  } 

  @Override
  public void reset() {
    currentIndex=0;    
  }

  @Override
  public boolean canEdit() {    
    return false;
  }

  @Override
  public boolean isSupported()
  {
    return false;
  }

  @Override
  public void release() {
    // After release the binding must not be used, because methods that reach control would
    // dereference null.
    collection=null;
    control=null;
    bindingName=null;       
  }
  
  @Override
  public void handleCommand(String commandValue)
  {          
    // commandValue must be non-null. The matching command, compared ignoring case, triggers the
    // control's processing with code 14. refresh(0) runs in every case.
    if(commandValue.equalsIgnoreCase(lookupStrings[0]))
    {
      ((UiComponent)control).appelPCode(14);
    }    
    refresh(0);
  }

  /**
   * Each character is XORed with one of five keys chosen by its position modulo 5; for example,
   * position 7 uses the third key. The result is interned.
   */
  private static String decode(char[] buffer)
  {
    final int len=buffer.length;
    for(int i=0;i<len;i++)
    {
      final int idx=i%5;
      final int key;
      switch(idx)
      {
        case 0:
          key=98;
          break;
        case 1:
          key=49;
          break;
        case 2:
          key=21;
          break;
        case 3:
          key=48;
          break;
        default:
          key=15;          
      }
      buffer[i]^=key;
    }    
    return new String(buffer).intern();
  }
  
  private static char[] toCharArray(String value)
  {
    final char[] buf=value.toCharArray();
    final boolean short_key_strategy=(buf.length<2);
    if(short_key_strategy)
    {
      // A one-character value is XORed once with a fixed key before decode applies its own keys.
      buf[0]^=15;      
    }
    return buf;
  }
}
