/*
 * Builds an airline-specific registration form in a RecyclerView from a list of Airlinesfield
 * descriptions, then reads it back into request parameters. getItemViewType turns each field into
 * a numeric type, onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills
 * in hints, input types and spinner options. onProcessRegisterClicked walks the fields in order,
 * reads each laid-out row's views, validates them and stores each value under the field's
 * service_param_name. The spinner option lists and the dropdown error message live in adapter
 * fields that binding and type lookup write, and the read loop relies on those values.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.model.airline_fields.Airlinesfield;
import com.ixdario.app.utils.FormValidation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ConfirmRegFieldsAdapter extends RecyclerView.Adapter<ConfirmRegFieldsAdapter.MyViewHolder> {

    /**
     * Field descriptions in display order; list positions match adapter positions, and
     * getItemCount returns its size.
     */
    private List<Airlinesfield> airlinesfields;
    private Context _context;
    /**
     * Options of the last bound view-time spinner, with the placeholder at index 0; the read loop
     * compares the selection with index 1 of this list.
     */
    List<String> viewTimeList = new ArrayList<>();
    /**
     * Options of the last bound language spinner, with the placeholder at index 0; the read loop
     * maps indexes 1 to 3 to language codes.
     */
    List<String> languageList = new ArrayList<>();
    /**
     * Options of the last bound generic dropdown, with the field name as the placeholder at index
     * 0.
     */
    List<String> list = new ArrayList<>();
    /**
     * Each use in onProcessRegisterClicked first reassigns these from the row being read.
     */
    private Spinner sp_viewTime, sp_language, sp_dropdown;
    private EditText et_crewId, et_pass, et_email;
    /**
     * getItemViewType writes this whenever it meets a dropdown, so it holds the err_msg of the
     * last dropdown whose type was looked up. The read loop calls getItemViewType(i) before any
     * alert, so the alert shows the message of the field at i.
     */
    private String error_msg_for_dropdown_view;
    /**
     * Collected request values keyed by service_param_name; each onProcessRegisterClicked call
     * replaces it with a new map.
     */
    private HashMap<String, String> jsonParam = new HashMap<>();
    public ConfirmRegFieldsAdapter(Context _context, List<Airlinesfield> airlinesfields){

        this._context = _context;
        this.airlinesfields = airlinesfields;
    }

    // Maps a field to a layout: text boxes by input type, dropdowns by field name.
    @Override
    public int getItemViewType(final int position) {
        // fieldtype, and input_type for text boxes, must not be null, because a switch on a null
        // string throws NullPointerException. A fieldtype other than "textbox" or "dropdown" gives
        // -1.
        switch (airlinesfields.get(position).getFieldtype()){
            case "textbox":
                // Unknown input types fall back to type 0, the plain text layout; for example,
                // input_type "number" gives 6.
                switch (airlinesfields.get(position).getInput_type()){
                    case "text":
                        return 0;
                    case "password":
                        return 1;
                    case "email":
                        return 2;
                    case "number":
                        return 6;
                    case "emppin":
                        return 7;
                    default:
                        return 0;
                }
            case "dropdown":
                // Matching uses the lower-cased field name, so "Preferred Time" gives 3 and "App
                // Language" gives 4. A name containing both words gives 3, because "time" is
                // checked first.
                String searchQuery = airlinesfields.get(position).getFieldname().toLowerCase();
                error_msg_for_dropdown_view = airlinesfields.get(position).getErr_msg();
                if(searchQuery.contains("time")){
                    return 3;
                }else if(searchQuery.contains("language")){
                    return 4;
                }else{
                    return 5;
                }
        }
        // Reached only for an unknown fieldtype; onCreateViewHolder then inflates the text layout,
        // and onBindViewHolder only sets the hint.
        return -1;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Types 0, 6 and 7 and any unknown type share layout_field_type_id; onBindViewHolder
        // applies their differences.
        if(viewType == 0){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_id, parent, false);
            return new MyViewHolder(view);
        }else if(viewType == 1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_password, parent, false);
            return new MyViewHolder(view);

        }else if(viewType==2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_email, parent, false);
            return new MyViewHolder(view);
        }else if(viewType==3){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_time, parent, false);
            return new MyViewHolder(view);
        }else if(viewType==4){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_language, parent, false);
            return new MyViewHolder(view);
        }else if(viewType==5){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_dropdown, parent, false);
            return new MyViewHolder(view);
        }else if(viewType==6){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_id, parent, false);
            return new MyViewHolder(view);
        }else if(viewType== 7){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_id, parent, false);
            return new MyViewHolder(view);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_field_type_id, parent, false);
            return new MyViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Airlinesfield whichField = airlinesfields.get(position);

        // Only type 0 changes the input type, based on the param name. "code" gives text with the
        // crew icon, "pin" or "number" give digits with no icon. Any other name gives text with
        // no icon.
        if(getItemViewType(position) == 0){
            String editTextParamName = whichField.getService_param_name();
            if(editTextParamName.contains("code")){
                holder.iv_crew.setVisibility(View.VISIBLE);
                holder.et_crewId.setInputType(InputType.TYPE_CLASS_TEXT);

            }else if(editTextParamName.contains("pin")){
                holder.iv_crew.setVisibility(View.INVISIBLE);
                holder.et_crewId.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(editTextParamName.contains("number")){
                holder.iv_crew.setVisibility(View.INVISIBLE);
                holder.et_crewId.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else{
                holder.iv_crew.setVisibility(View.INVISIBLE);
                holder.et_crewId.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            holder.et_crewId.setHint(whichField.getFieldname());
        }else if(getItemViewType(position) == 1){
            holder.et_pass.setHint(whichField.getFieldname());
        }else if(getItemViewType(position) == 2){
            holder.et_email.setHint(whichField.getFieldname());

        }else if(getItemViewType(position) == 3){
            // The array is one slot larger than the option list: slot 0 holds a placeholder and
            // slot j holds option j-1. With options A and B, the array is ["View Time In", A, B].
            String[] viewTime = new String[whichField.getFieldoptionlist().size() + 1];
            for (int j = 0; j < viewTime.length; j++) {
                if (j == 0) {
                    viewTime[j] = "View Time In";
                } else {
                    viewTime[j] = whichField.getFieldoptionlist().get(j - 1).getOptiontext();
                }
            }
            // Stored in the adapter field so the read loop can compare the selection with the
            // first real option.
            viewTimeList = new ArrayList<>(Arrays.asList(viewTime));

            final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(_context, R.layout.spinner_item, viewTimeList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            holder.sp_viewTime.setAdapter(dataAdapter);
        }else if(getItemViewType(position) == 4){
            String[] language = new String[whichField.getFieldoptionlist().size() + 1];
            for (int j = 0; j < language.length; j++) {
                if (j == 0) {
                    language[j] = "Language";
                } else {
                    language[j] = whichField.getFieldoptionlist().get(j - 1).getOptiontext();
                }
            }
            // Stored so the read loop can map the option at each index to a language code.
            languageList = new ArrayList<>(Arrays.asList(language));

            final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(_context, R.layout.spinner_item, languageList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            holder.sp_language.setAdapter(dataAdapter);
        }else if(getItemViewType(position) == 5){
            String[] crewType = new String[whichField.getFieldoptionlist().size() + 1];
            for (int j = 0; j < crewType.length; j++) {
                if (j == 0) {
                    // The field name doubles as the placeholder; the read loop uses it to detect
                    // that no option was chosen.
                    crewType[j] = whichField.getFieldname();
                } else {
                    crewType[j] = whichField.getFieldoptionlist().get(j - 1).getOptiontext();
                }
            }
            list = new ArrayList<>(Arrays.asList(crewType));


            final ArrayAdapter<String> dartaAdapter = new ArrayAdapter<>(_context, R.layout.spinner_item, list);
            dartaAdapter.setDropDownViewResource(R.layout.spinner_item);
            holder.sp_dropdown.setAdapter(dartaAdapter);
        }else if(getItemViewType(position) == 6){
            // Types 6 and 7 always get digit input and a hidden crew icon, whatever the param name
            // is.
            holder.iv_crew.setVisibility(View.INVISIBLE);
            holder.et_crewId.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.et_crewId.setHint(whichField.getFieldname());
        }else if(getItemViewType(position) ==7){
            holder.iv_crew.setVisibility(View.INVISIBLE);
            holder.et_crewId.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.et_crewId.setHint(whichField.getFieldname());
        } else{
            // Unknown types (-1) use the text layout, so only its EditText hint is set.
            holder.et_crewId.setHint(whichField.getFieldname());
        }
    }

    @Override
    public int getItemCount() {
        return airlinesfields.size();
    }


    /**
     * Holds every view that any of the layouts might contain. Lookups for views missing from the
     * inflated layout return null, so only the views of the row's own type are used.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private EditText et_crewId, et_pass, et_email;
        private ImageView iv_crew;
        private Spinner sp_viewTime, sp_language, sp_dropdown;
        public MyViewHolder(View itemView) {
            super(itemView);
            et_crewId = itemView.findViewById(R.id.et_crewId);
            et_pass = itemView.findViewById(R.id.et_pass);
            et_email = itemView.findViewById(R.id.et_email);

            sp_viewTime = itemView.findViewById(R.id.sp_viewTime);
            sp_language = itemView.findViewById(R.id.sp_language);
            sp_dropdown = itemView.findViewById(R.id.sp_dropdown);

            iv_crew = itemView.findViewById(R.id.iv_crew);
        }
    }

    /**
     * Returns the collected values, or an empty map when any field fails its check. Each field
     * type is read with the rule for its layout, and a failure shows either an error on the
     * EditText or an alert dialog.
     */
    public HashMap<String, String> onProcessRegisterClicked(RecyclerView recyclerView) {
        // The first invalid field stops the loop and an empty map is returned. Each call starts
        // with a new map, so no entries from earlier calls remain.
        jsonParam = new HashMap<>();
        // Declared outside the loop so its final value tells a break apart from a full pass.
        int i;
        for (i=0; i < airlinesfields.size(); i++){
            if(getItemViewType(i) == 0){
                // findViewHolderForAdapterPosition returns null for rows that are not laid out,
                // such as rows scrolled off screen; those rows are skipped and add no entry.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    et_crewId = child.findViewById(R.id.et_crewId);
                    String editTextValue=et_crewId.getText().toString();
                    // Input made only of whitespace counts as empty, but the untrimmed text is
                    // what gets stored.
                    if(TextUtils.isEmpty(editTextValue.trim())){
                        // The message is built from the hint that onBindViewHolder set, which is
                        // the field name.
                        et_crewId.setError("Please Enter " + et_crewId.getHint());
                        et_crewId.requestFocus();
                        break;
                    }else {
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), editTextValue);
                    }
                }
            }else if(getItemViewType(i) == 1){
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    et_pass = child.findViewById(R.id.et_pass);
                    String passValue = et_pass.getText().toString();
                    // A true result from validatePasswordcont is treated as a failed check.
                    if(FormValidation.validatePasswordcont(passValue)){
                        et_pass.setError("Please Enter " + et_pass.getHint());
                        et_pass.requestFocus();
                        break;
                    }else{
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), passValue);
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), et_pass.getText().toString());

                    }
                }
            }else if(getItemViewType(i) == 2){
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    et_email = child.findViewById(R.id.et_email);
                    String email = et_email.getText().toString();
                    // validateEmailcont is checked before validateEmailpattern, so a value that
                    // fails both gets only the first message.
                    if(FormValidation.validateEmailcont(email)){
                        et_email.setError("Please Enter Email Address");
                        et_email.requestFocus();
                        break;
                    }else if(FormValidation.validateEmailpattern(email)){
                        et_email.setError("Please Enter Valid Email Address");
                        et_email.requestFocus();
                        break;
                    }else{
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), email);

                    }
                }
            }else if(getItemViewType(i) == 3){
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    sp_viewTime = child.findViewById(R.id.sp_viewTime);
                    // Index 0 holds the placeholder text, so selecting it means no choice was
                    // made, and an alert is shown instead of a field error.
                    if (sp_viewTime.getSelectedItem().toString().trim().equalsIgnoreCase("View Time In")) {
                        AppData.showAlertDialog(_context, _context.getString(R.string.alert), error_msg_for_dropdown_view);
                        break;
                    } else {
                        // The first real option maps to "1" and any other option maps to "2"; with
                        // options [View Time In, A, B], choosing A sends "1" and choosing B sends
                        // "2".
                        String viewTime = (sp_viewTime.getSelectedItem().toString().trim().equalsIgnoreCase(viewTimeList.get(1))) ? "1" : "2";
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), viewTime);
                    }
                }
            }else if(getItemViewType(i) == 4){
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    sp_language = child.findViewById(R.id.sp_language);
                    if (sp_language.getSelectedItem().toString().trim().equalsIgnoreCase("Language")) {
                        AppData.showAlertDialog(_context, _context.getString(R.string.alert), error_msg_for_dropdown_view);
                        break;
                    } else {
                        String language  = "";
                        // Options at indexes 1, 2 and 3 map to "en", "id" and "ms". Any other
                        // selection leaves the value as an empty string, which is still stored.
                        if(sp_language.getSelectedItem().toString().trim().equalsIgnoreCase(languageList.get(1))){
                            language = "en";
                        }else if(sp_language.getSelectedItem().toString().trim().equalsIgnoreCase(languageList.get(2))){
                            language = "id";
                        }else if(sp_language.getSelectedItem().toString().trim().equalsIgnoreCase(languageList.get(3))){
                            language = "ms";
                        }
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), language);
                    }
                }
            }else if(getItemViewType(i) == 5){
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    sp_dropdown = child.findViewById(R.id.sp_dropdown);
                    String crew = sp_dropdown.getSelectedItem().toString().trim();
                    // A selection equal to the field name, which is the placeholder set in
                    // onBindViewHolder, counts as no choice; otherwise the option text itself is
                    // sent.
                    if(crew.equalsIgnoreCase(airlinesfields.get(i).getFieldname())){
                        AppData.showAlertDialog(_context, _context.getString(R.string.alert), error_msg_for_dropdown_view);
                        break;
                    }else{
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), crew);
                    }
                }
            }else if(getItemViewType(i) ==6){
                // Types 6 and 7 use the same empty check and storage as type 0.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    et_crewId = child.findViewById(R.id.et_crewId);
                    String editTextValue=et_crewId.getText().toString();
                    if(TextUtils.isEmpty(editTextValue.trim())){
                        et_crewId.setError("Please Enter " + et_crewId.getHint());
                        et_crewId.requestFocus();
                        break;
                    }else {
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), editTextValue);
                    }
                }
            }else if(getItemViewType(i) ==7){
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if(holder!=null){
                    View child = holder.itemView;
                    et_crewId = child.findViewById(R.id.et_crewId);
                    String editTextValue=et_crewId.getText().toString();
                    if(TextUtils.isEmpty(editTextValue.trim())){
                        et_crewId.setError("Please Enter " + et_crewId.getHint());
                        et_crewId.requestFocus();
                        break;
                    }else {
                        jsonParam.put(airlinesfields.get(i).getService_param_name(), editTextValue);
                    }
                }
            }
        }
        // A break leaves i below the size, so entries stored before the failing field are dropped
        // and the caller gets an empty map.
        if (i < airlinesfields.size()) {
            jsonParam.clear();
        }
        return jsonParam;
    }
}
