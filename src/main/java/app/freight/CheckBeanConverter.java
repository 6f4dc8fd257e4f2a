/*
 * Converts lists of maps into CheckBean items for bottom-list pickers and hands the list to the
 * view. Each source map is reduced to a new map whose name is a key's string value and whose value
 * is that key, and the item starts checked when value matches the view's aheadKey.
 * fillLocalCheckList compares an int aheadKey, with -1 meaning none. fillSelectionCheckList
 * compares strings, with empty meaning none, and updateCheckStates re-marks an existing list
 * against the current aheadKey.
 */
package app.freight;

import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.tableview.SelectionView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * CheckBean转换器工具类
 * 用于将SelfHashMap数据转换为CheckBean列表
 */
public class CheckBeanConverter {



    /**
     * 填充本地选择列表数据
     * @param arr 原始数据列表
     * @param selectionEditViewLocal 本地选择编辑视图
     * @param list 目标CheckBean列表
     */
    public static void fillLocalCheckList(List<SelfHashMap<String, Object>> arr, SelectionEditViewLocal selectionEditViewLocal, List<CheckBean> list) {

        if (arr != null) {
            // A null list is replaced by a new local list that reaches the view, though the
            // caller's reference stays null. A null arr leaves both list and view untouched.
            if (list == null) {list = new ArrayList<>();}else {list.clear();}

            for (SelfHashMap<String, Object> map : arr) {

                Set<String> types = map.keySet();
                Iterator<String> it = types.iterator();

                // 取出名称和值 放进SelfHashMap<String,Object>
                SelfHashMap<String,Object> newSelfHashMap = new SelfHashMap<>();
                // Every key overwrites the same two entries, so only the last key the iterator
                // yields is kept; a map {"3":"Truck"} becomes name Truck, value 3.
                while (it.hasNext()) {
                    String key = it.next();
                    String name = map.getAllString(key);
                    newSelfHashMap.put("name",name);
                    newSelfHashMap.put("value",key);
                }

                // The value string is read back through getInteger and compared with the int
                // aheadKey. Matching items use the constructor that takes true, which marks them
                // checked.
                if (selectionEditViewLocal.getAheadKey() != -1 && newSelfHashMap.getInteger("value") == selectionEditViewLocal.getAheadKey()) {
                    CheckBean checkBean = new CheckBean(newSelfHashMap.getAllString("name"), true, newSelfHashMap);
                    list.add(checkBean);
                } else {
                    CheckBean checkBean = new CheckBean(newSelfHashMap.getAllString("name"), newSelfHashMap);
                    list.add(checkBean);
                }
            }
            selectionEditViewLocal.setListBottomData(list);
        }

    }


    /**
     * 填充选择列表数据
     * @param arr 原始数据列表
     * @param selectionView 选择视图
     * @param list 目标CheckBean列表
     */
    public static void fillSelectionCheckList(List<SelfHashMap<String, Object>> arr, SelectionView selectionView, List<CheckBean> list) {
        if (arr != null) {
            // Here list must be non-null; it is cleared in place, so the caller's own list holds
            // the result.
            list.clear();

            for (SelfHashMap<String, Object> map : arr) {

                Set<String> types = map.keySet();
                Iterator<String> it = types.iterator();

                // 取出名称和值 放进SelfHashMap<String,Object>
                SelfHashMap<String,Object> newSelfHashMap = new SelfHashMap<>();
                while (it.hasNext()) {
                    String key = it.next();
                    String name = map.getAllString(key);
                    newSelfHashMap.put("name",name);
                    newSelfHashMap.put("value",key);
                }

                // Uses string comparison against aheadKey; an empty aheadKey leaves every item
                // unchecked.
                if (!selectionView.getAheadKey().isEmpty() && newSelfHashMap.getAllString("value").equals(selectionView.getAheadKey())) {
                    CheckBean checkBean = new CheckBean(newSelfHashMap.getAllString("name"), true, newSelfHashMap);
                    list.add(checkBean);
                } else {
                    CheckBean checkBean = new CheckBean(newSelfHashMap.getAllString("name"), newSelfHashMap);
                    list.add(checkBean);
                }
            }
            selectionView.setListBottomData(list);
        }

    }


    /**
     * 根据预设值更新选择状态
     * @param selectionView 选择视图
     * @param list CheckBean列表
     */
    public static void updateCheckStates(SelectionView selectionView, List<CheckBean> list) {
        if (list != null) {
            for (CheckBean checkBean : list) {
                if (checkBean.getTag() instanceof SelfHashMap) {
                    // Each SelfHashMap-tagged item is unchecked first, so afterwards only items
                    // whose value equals aheadKey are checked. Items with other tags keep their
                    // state.
                    checkBean.setCheck(false);
                    SelfHashMap map = (SelfHashMap<String,Object>) checkBean.getTag();
                    if (!selectionView.getAheadKey().isEmpty() && map.getAllString("value").equals(selectionView.getAheadKey())) {
                        checkBean.setCheck(true);
                    }
                }
            }
            selectionView.setListBottomData(list);
        }
    }

}
