package app.select;

/**
 * 数值选择监听器
 *
 */
public interface SelectListener {
    /**
     * 选择完成
     * @param position 选择的位置
     * @param value 选择的值
     */
    void onSelected(int position, int value);
}
