/*
 * Builds its wheels in code and adds the second and third only once setPicker gets items for them,
 * while the library inflates all three wheels from a layout and hides the ones it has no items
 * for.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Android-PickerView 4.1.x's OptionsPickerView (no registry here serves it): one wheel
 * of options, or two or three linked ones (each lists the options under the choices before it);
 * submit hands the chosen positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = new WheelView(pickerOptions.context);
        wheel2 = new WheelView(pickerOptions.context);
        wheel3 = new WheelView(pickerOptions.context);
        wheel1.setCyclic(pickerOptions.cyclic1);
        wheel2.setCyclic(pickerOptions.cyclic2);
        wheel1.setTextSize(pickerOptions.textSizeContent);
        wheel2.setTextSize(pickerOptions.textSizeContent);
        wheel3.setTextSize(pickerOptions.textSizeContent);
        wheel3.setCyclic(pickerOptions.cyclic3);
        addWheel(wheel1);
        wheel1.setOnItemSelectedListener(index -> showOptions2());
        wheel2.setOnItemSelectedListener(index -> showOptions3());
        setTitleText(pickerOptions.textContentTitle);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    private void showOptions2() {
        if (options2Items == null) {
            return;
        }
        int chosen = wheel1.getCurrentItem();
        wheel2.setItems(texts(chosen < options2Items.size() ? options2Items.get(chosen) : null));
        if (mPickerOptions.isRestoreItem) {
            wheel2.setCurrentItem(0);
        }
        showOptions3();
    }

    private void showOptions3() {
        if (options3Items == null) {
            return;
        }
        int chosen1 = wheel1.getCurrentItem(), chosen2 = wheel2.getCurrentItem();
        List<List<T>> under1 = chosen1 < options3Items.size() ? options3Items.get(chosen1) : null;
        wheel3.setItems(texts(under1 != null && chosen2 < under1.size() ? under1.get(chosen2) : null));
        if (mPickerOptions.isRestoreItem) {
            wheel3.setCurrentItem(0);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setItems(texts(options1Items));
        if (options2Items != null && wheel2.getParent() == null) {
            addWheel(wheel2);
        }
        if (options3Items != null && wheel3.getParent() == null) {
            addWheel(wheel3);
        }
        showOptions2();
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2Items == null ? 0 : wheel2.getCurrentItem(), options3Items == null ? 0 : wheel3.getCurrentItem(), clickView);
        }
    }
}
