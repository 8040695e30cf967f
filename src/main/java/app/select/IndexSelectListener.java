package app.select;

/**
 * 数值选择监听器
 *
 */
public interface IndexSelectListener {
    /**
     * 选择完成
     * @param index 选择的位置
     * @param value 选择的值
     */
    void onSelected(int index, int value);

    /**
     * 重复选择
     * @param value 选择的值
     */
    void onRepeat(int value);
}
