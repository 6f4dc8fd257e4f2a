/*
 * Helpers for integer arrays whose equal values sit next to each other: one numbers each run of
 * equal values, the other keeps one value per run.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class IntArrays {
    /**
     * 将数组转换为数字索引，相同数字相邻时，索引相同
     * @param data  int有序数组
     * @return  索引数组
     */
    public static int[] groupIndexes(int[] data){
        int[] grouped = new int[data.length];
        if (data.length == 0){
            return grouped;
        }

        int index = 0;
        grouped[0] = 0;
        // 值变化时索引加一
        for(int i=1; i<data.length; ++i){
            // Only changes between neighbours count, so [5,5,7,7,5] gives [0,0,1,1,2].
            if(data[i] != data[i-1]){
                ++index;
            }
            grouped[i] = index;
        }

        return grouped;
    }

    /**
     * 删除相邻重复时间戳
     * @param originalTime  连续时间戳
     * @return  无重复时间戳
     */
    public static int[] removeAdjacentDuplicates(int[] originalTime) {
        List<Integer> uniqueTimeList = new ArrayList<>();

        // Because lastTime starts at -1, an input whose first value is -1 drops that value;
        // [3,3,4,3] gives [3,4,3].
        int lastTime = -1;
        for (int time : originalTime) {
            if (lastTime != time) {
                uniqueTimeList.add(time);
            }

            lastTime = time;
        }

        int[] uniqueTime = new int[uniqueTimeList.size()];
        for (int i = 0; i < uniqueTimeList.size(); i++) {
            uniqueTime[i] = uniqueTimeList.get(i);
        }

        return uniqueTime;
    }
}
