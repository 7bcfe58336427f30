/*
 * Holds a table of rows, each a map from string keys to values, and converts it to and from a
 * length-prefixed text form whose lengths count GBK bytes. toString writes the row count and 'a',
 * then for each row its entry byte count, 'm' and the entries. The String constructor and valueOf
 * parse that form back, recursing into nested buffers marked 'b'. Writing to a row index past the
 * end pads the table with empty rows, while get and its typed variants throw there.
 */
package com.valvalio.common.msgs.datas;

import com.valvalio.common.exception.BaseException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataBuf implements IDataBuf
{

    private static final Logger logger = LoggerFactory.getLogger(DataBuf.class);

    /**
     * One row, kept in a HashMap, so its entries come out in hash order rather than insertion
     * order.
     */
    private final class DataInfo{
        private final Map<String, Object> mData = new HashMap<String, Object>();

        void put(String key, Object value){
            mData.put(key, value);
        }

        /**
         * A missing key gives null, the same as a stored null; a null or empty key throws.
         */
        Object get(String key) throws Exception {
            if(key == null || "".equals(key)){
                throw new Exception("Null key");
            }
            if(!mData.containsKey(key))
                return null;
            return mData.get(key);
        }

        public Map<String, Object> getData() {
            return mData;
        }

        @Override
        public String toString(){
            // Writes 'm' and then, for each entry, the name's GBK byte count, 'n', the name, the
            // value's byte count, a type token and the value; key "a" holding Integer 5 gives
            // "1na1i5".
            StringBuffer result = new StringBuffer();
            Iterator<String> it = mData.keySet().iterator();
            result.append('m');
            try {
                while(it.hasNext()){
                    String name = it.next();
                    result.append(name.getBytes("GBK").length);
                    result.append('n');
                    result.append(name);
                    // A null value matches no type test, so it is written as an empty string with
                    // token 's' and reads back as "" rather than null.
                    Object o = mData.get(name);String value = "";
                    if(o != null){
                        value = o.toString();
                    }
                    result.append(value.getBytes("GBK").length);
                    if(o instanceof Integer){
                        result.append('i');
                    }else if(o instanceof Long){
                        result.append('l');
                    }else if(o instanceof Float){
                        result.append('f');
                    }else if(o instanceof Double){
                        result.append('d');
                    }else if (o instanceof Number){
                        result.append('d');
                    }else if(o instanceof String){
                        result.append('s');
                    }else if(o instanceof DataBuf){
                        result.append('b');
                    }else{
                        result.append('s');
                    }
                    result.append(value);
                }
                // Prefixes the entry byte count, leaving out the 'm': "m1na1i5" has 7 bytes, so
                // the row becomes "6m1na1i5", and an empty row becomes "0m".
                result.insert(0, result.toString().getBytes("GBK").length - 1);
            }catch(UnsupportedEncodingException e){
                e.printStackTrace();
                return "0m";
            }
            return result.toString();
        }

        /**
         * Renders the row as {k=v, k2=v2}, expanding nested buffers through their own toStringLog;
         * an empty row gives "{}".
         */
        public String toStringLog(){
            Iterator<Map.Entry<String, Object>> i = mData.entrySet().iterator();
            if (! i.hasNext())
                return "{}";

            StringBuilder sb = new StringBuilder();
            sb.append('{');
            for (;;) {
                Map.Entry<String, Object> e = i.next();
                String key = e.getKey();
                Object value = e.getValue();
                if(value instanceof DataBuf){
                    DataBuf d = (DataBuf)value;
                    value = d.toStringLog();
                }
                sb.append(key);
                sb.append('=');
                sb.append(value);
                if (! i.hasNext())
                    return sb.append('}').toString();
                sb.append(", ");
            }
        }

        /**
         * Writes <key>value</key> for each entry and nests buffers recursively; a null value
         * prints as "null", and an empty row gives an empty string.
         */
        public String toXmlString(){
            StringBuffer sb = new StringBuffer();
            Iterator<String> it = mData.keySet().iterator();
            while(it.hasNext()){
                String key = it.next();
                Object value = mData.get(key);
                if(value instanceof DataBuf){
                    sb.append("<" + key + ">" + ((DataBuf)value).toXmlString() + "</" + key + ">");
                }else{
                    sb.append("<" + key + ">" + value + "</" + key + ">");
                }
            }
            return sb.toString();
        }
    }

    /**
     * GBK bytes of the text being parsed; only the String constructor sets it, and charAt and
     * subStr read it.
     */
    private byte[] byteArr = null;

    private int getNumberHeadIdx(String token)
        throws Exception
    {
        return getNumberHeadIdx(0, token);
    }

    /**
     * Returns the index of the first byte that is not a digit, or the array length if there is
     * none. That byte must be one of the token's chars, else the token is not found.
     */
    private int getNumberHeadIdx(int idx, String token)
        throws Exception
    {
        for(int i = idx; i< this.byteArr.length; i++){
            char c = (char)this.byteArr[i];
            if(!Character.isDigit(c)){
                if(token != null && token.indexOf(c) < 0){
                    throw new Exception("token[" + token + "] not found");
                }
                return i;
            }
        }
        return this.byteArr.length;
    }

    /**
     * Rows in index order; getDates returns this live list.
     */
    private final List<DataInfo> mDatas;

    public DataBuf() {
        mDatas = new ArrayList<DataInfo>();
    }

    /**
     * Parses the text form. Any failure prints the stack trace and clears every row, so no partial
     * result survives; "1a6m1na1i5" gives one row where a is Integer 5.
     */
    public DataBuf(String str){
        this();

        if(str != null){
            try {
                byteArr = str.getBytes("GBK");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }
        if("".equals(str) || str == null){
            return;
        }
        try{
            int idx = getNumberHeadIdx("a");
            // The digits before 'a' are the row count; text that does not start with digits
            // throws, and the catch below handles it.
            long rowCount = Long.valueOf(subStr(0, idx));
            // Each row takes at least one byte after 'a', so a larger count is rejected before
            // fill creates rows for it.
            if(rowCount < 0 || rowCount > this.byteArr.length - idx - 1){
                throw new Exception("row count[" + rowCount + "] out of range");
            }
            fill(rowCount);
            idx++;

            for(int i = 0; i < rowCount; i++){
                int idx2 = getNumberHeadIdx(idx, "m");
                // mapLen is this row's entry byte count; the loop subtracts each byte it consumes
                // and stops at zero, so "0m" yields an empty row.
                int mapLen = Integer.valueOf(subStr(idx, idx2));
                idx = idx2 + 1;//skip m
                while(mapLen > 0){
                    idx2 = getNumberHeadIdx(idx, "n");
                    int len = Integer.valueOf(subStr(idx, idx2));
                    mapLen -= (idx2 - idx + 1);
                    idx = idx2 + 1;//skip n
                    // Lengths count GBK bytes, so names and values are cut from byteArr by byte
                    // offset, not by char.
                    String name = subStr(idx, idx + len);
                    idx += len;//skip name
                    mapLen -= len;
                    idx2 = getNumberHeadIdx(idx, "ildfsb");
                    String s = subStr(idx, idx2);
                    len = Integer.valueOf(s);
                    char token = charAt(idx2);
                    mapLen -= (idx2 - idx + 1);
                    idx = idx2 + 1;
                    String value = subStr(idx, idx+len);
                    idx += len;//skip value
                    mapLen -= len;
                    switch(token){
                        case 'i':
                            putInt(name, Integer.valueOf(value), i);
                            break;
                        case 'l':
                            putLong(name, Long.valueOf(value), i);
                            break;
                        case 'd':
                            putDouble(name, Double.valueOf(value), i);
                            break;
                        case 'f':
                            putFloat(name, Float.valueOf(value), i);
                            break;
                        case 's':
                            putString(name, value, i);
                            break;
                        case 'b':
                            // The value is a nested buffer's own text, parsed recursively; if that
                            // fails, the nested constructor leaves the buffer empty and this parse
                            // carries on.
                            DataBuf subBuf = valueOf(value);
                            putBuf(name, subBuf, i);
                            break;
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            mDatas.clear();
        }
    }

    private void fill(long count){
        if(count > mDatas.size()){
            for(int i = mDatas.size(); i < count; i++){
                mDatas.add(new DataInfo());
            }
        }
    }

    /**
     * Pads with empty rows when idx is past the end, so put("k", v, 2) on an empty buffer leaves
     * rows 0 and 1 empty; a null or empty key throws.
     */
    @Override
    public void put(String key, Object value, int idx) throws Exception{
        if(key == null || "".equals(key)){
            throw new Exception("Null key");
        }
        if(mDatas.size() <= idx){
            fill(idx + 1);
        }
        DataInfo data = mDatas.get(idx);
        data.put(key, value);
    }

    /**
     * The boxed type each typed put stores decides the token toString writes: Integer 'i', Long
     * 'l', Float 'f', Double 'd' and String 's'.
     */
    @Override
    public void putInt(String key, int value, int idx) throws Exception{
        put(key, value, idx);
    }

    @Override
    public void putLong(String key, long value, int idx)throws Exception {
        put(key, value, idx);
    }

    @Override
    public void putFloat(String key, float value, int idx)throws Exception {
        put(key, value, idx);
    }

    @Override
    public void putDouble(String key, double value, int idx)throws Exception {
        put(key, value, idx);
    }

    @Override
    public void putString(String key, String value, int idx)throws Exception {
        put(key, value, idx);
    }

    /**
     * Only a DataBuf gets token 'b'; any other IDataBuf is written through toString as 's' and
     * parses back as a String.
     */
    @Override
    public void putBuf(String key, IDataBuf value, int idx)throws Exception {
        put(key, value, idx);
    }

    /**
     * An idx at or past size throws BaseException with msgid "7001"; a missing key in an existing
     * row gives null.
     */
    @Override
    public Object get(String key, int idx)throws Exception {
        if(mDatas.size() > idx){
            DataInfo data = mDatas.get(idx);
            return data.get(key);
        }
        throw new BaseException("7001", "DataBuf取值异常key=" + key);
    }

    /**
     * Numbers convert directly and Strings are parsed, while null or any other type becomes the
     * "not a number" exception. A missing row escapes as get's BaseException, because get runs
     * before the try.
     */
    @Override
    public double getDouble(String key, int idx)throws Exception {
        Object o = get( key, idx );
        try{
            return o instanceof Number ? ((Number)o).doubleValue() : Double.valueOf((String)o);
        }catch(Exception e){
            throw new Exception("key:" + key + "[idx:" + idx + "] is not a number.");
        }
    }

    /**
     * A non-Number value goes through getDouble and is truncated toward zero: "3.9" gives 3,
     * "-3.9" gives -3, and "1e10" saturates to Integer.MAX_VALUE.
     */
    @Override
    public int getInt(String key, int idx)throws Exception {
        Object o = get( key, idx );
        return o instanceof Number ? ((Number)o).intValue() : (int)getDouble( key, idx );
    }

    @Override
    public long getLong(String key, int idx)throws Exception {
        Object o = get( key, idx );
        return o instanceof Number ? ((Number)o).longValue() : (long)getDouble( key, idx );
    }


    /**
     * A missing key or a null value logs an error and returns "" instead of throwing.
     */
    @Override
    public String getString(String key, int idx)throws Exception {
        Object obj = get(key, idx);
        if(obj == null){
            logger.error("key: " + key + " ,idx: " + idx + " = null");
            return "";
        }
        // Only Double is formatted this way: Double.toString gives "1.2345678E7" for 12345678.0
        // and "5.0" for 5.0, where this path gives "12345678" and "5"; other types use toString.
        if(obj instanceof Double){
            NumberFormat nf = NumberFormat.getInstance(Locale.ROOT);
            // Without grouping, 1234567.0 becomes "1234567" instead of "1,234,567". The root
            // locale gives a '.' mark in every locale, and all fraction digits are kept.
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(340);
            return nf.format((Double)obj);
        }
        return obj.toString();
    }

    @Override
    public DataBuf getBuf(String key, int idx)throws Exception {
        Object o = get( key, idx );
        if(o instanceof DataBuf){
            return (DataBuf)o;
        }
        throw new Exception("key:" + key + "[idx:" + idx + "] is not a DatBuf.");
    }

    /**
     * One row holding Integer 5 under a gives "1a6m1na1i5", and an empty buffer gives "0a".
     */
    @Override
    public String toString(){
        StringBuffer result = new StringBuffer();
        result.append(mDatas.size());
        result.append('a');
        for(int i = 0, j = mDatas.size(); i < j; i++){
            result.append(mDatas.get(i).toString());
        }

        return result.toString();
    }

    /**
     * Rows are joined with no separator, as in "{a=1}{b=2}", and a buffer with no rows gives "".
     */
    @Override
    public String toStringLog() {
        StringBuffer result = new StringBuffer();

        for(int i = 0, j = mDatas.size(); i < j; i++){
            result.append(mDatas.get(i).toStringLog());
        }

        return result.toString();
    }

    /**
     * Rows are joined with no wrapper element, so row boundaries do not show in the output.
     */
    @Override
    public String toXmlString(){

        StringBuffer rstXml=new StringBuffer(); //得出的返回结果

        int l=mDatas.size();   //行数

        for(int i=0;i<l;i++)
        {
            rstXml.append(mDatas.get(i).toXmlString());
        }

        return rstXml.toString();
    }


    public static DataBuf valueOf(String str){
        return new DataBuf(str);
    }

    @Override
    public int size() {
        return mDatas.size();
    }

    /**
     * The key is trimmed, so " a " finds an entry stored as "a", while get, remove and getCount
     * use the key as given; a row past the end gives false.
     */
    @Override
    public boolean containsKey(String key, int idx) {
        if(idx >= mDatas.size()){
            return false;
        }
        return mDatas.get(idx).mData.containsKey(key.trim());
    }

    @Override
    public void remove(String key, int idx) {
        if(idx >= mDatas.size()){
            return;
        }
        mDatas.get(idx).mData.remove(key);
    }

    /**
     * Emptied rows stay in place, so size does not change.
     */
    @Override
    public void removeAll(String key) {
        int j = mDatas.size();
        for(int i=0; i<j; i++){
            mDatas.get(i).mData.remove(key);
        }
    }

    /**
     * True only when there are no rows; rows that are all empty still count.
     */
    @Override
    public boolean isEmpty() {
        return mDatas.size() == 0;
    }

    @Override
    public int getCount(String key) {
        int rtn = 0;
        int j = mDatas.size();
        for (int i = 0; i < j; i++) {
            DataInfo info = mDatas.get(i);
            if (info.mData.containsKey(key)) {
                rtn++;
            }
        }
        return rtn;
    }

    /**
     * Adds right's row objects themselves, so a later put on a shared row shows in both buffers;
     * right must be a DataBuf or the cast throws.
     */
    @Override
    public DataBuf append(IDataBuf right) {
        mDatas.addAll(((DataBuf)right).getDates());
        return this;
    }

    /**
     * Merges one source row into the target row: shared keys take the source value and other
     * target keys stay. The target is padded if short, and a missing source row changes nothing.
     */
    @Override
    public DataBuf coverLine(int targetLine, IDataBuf right, int sourceLine) {
        if(sourceLine >= right.getDates().size()){
            return this;
        }
        if(targetLine >= mDatas.size()){
            fill(targetLine + 1);
        }
        mDatas.get(targetLine).mData.putAll(((DataBuf)right).getDates().get(sourceLine).getData());
        return this;
    }

    /**
     * Merges row i of right into row i of this, so {a=1} covered by {a=2,b=3},{c=4} becomes
     * {a=2,b=3},{c=4}.
     */
    @Override
    public DataBuf cover(IDataBuf right) {
        int j = right.size();
        for (int i = 0; i < j; i++) {
            coverLine(i, right, i);
        }
        return this;
    }

    @Override
    public List<DataInfo> getDates() {
        return mDatas;
    }


    public char charAt(int sPos) {

        return (char)this.byteArr[sPos];
    }


    public String subStr(int sPos, int ePos) {

        // ArrayUtils.subarray clamps its indices to the array, so a length that runs past the end
        // gives a shorter string rather than an exception.
        byte[] subArr = ArrayUtils.subarray(this.byteArr, sPos, ePos);

        // Decodes as GBK, the charset the text form is written and measured in.
        return new String(subArr, Charset.forName("GBK"));
    }


    /**
     * Needs exactly one row, else it throws; it returns the first key in that row's HashMap order,
     * which need not be the first one inserted, or null for an empty row.
     */
    @Override
    public String getRootKey() throws Exception {
        String keyName = null;
        int size = mDatas.size();
        if (size != 1) {
            throw new RuntimeException("没有唯一的根节点");
        }

        Map map = mDatas.get(0).getData();

        Iterator it = map.keySet().iterator();
        if (it.hasNext()) {
            keyName = (String) it.next();
        }

        return keyName;
    }

    /**
     * Returns the row's live map, so edits made to it change the buffer.
     */
    @Override
    public Map getDataMap(int idx) {
        DataInfo info = getDates().get(idx);

        return info.getData();
    }
    
    
}
