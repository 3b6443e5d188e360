/*
 * processUnits writes its joined expression text through setResult.
 */
package app.timeformat;

public interface ValueModel {

    String getDisplay();


    String getDecimalSeparator();


    void setDisplay(String str);


    void setResult(String str);

}
