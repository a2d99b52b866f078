/*
 * Call-list entry made of a contact name, a company and the call record itself. Both nested types
 * are Serializable, so the whole object graph can go through Java serialization.
 * CallRecordItemAdapter reads the company name, contact name, called phone, call-result text and
 * start time; the other fields are plain holders. Timestamps stay strings and are formatted only
 * when shown. The Object-typed fields hold whatever value was stored, so readers must check the
 * type before casting.
 */
package com.syrodex.cloud_call.bean;

import java.io.Serializable;

public class CallBean implements Serializable {

    /**
     * Shown in the list row before the called number, joined with a dot.
     */
    private String contact_name;
    /**
     * No default is set, so this stays null until setCrm_company is called, and the list row reads
     * its name without a check.
     */
    private CrmCompanyBean crm_company;
    /**
     * Likewise null until set; the list row reads four of its fields.
     */
    private CallRecordBean call_record;

    public CallRecordBean getCall_record() {
        return call_record;
    }

    public String getContact_name() {
        return contact_name;
    }

    public CrmCompanyBean getCrm_company() {
        return crm_company;
    }

    /**
     * Setters store the given reference without copying, so later changes made through that same
     * object are visible here.
     */
    public void setCall_record(CallRecordBean call_record) {
        this.call_record = call_record;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setCrm_company(CrmCompanyBean crm_company) {
        this.crm_company = crm_company;
    }

    /**
     * Holds only the company name. It must be Serializable, otherwise serializing a CallBean would
     * fail with NotSerializableException.
     */
    public static class CrmCompanyBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Flat holder for every field of one call record. No getter or setter converts or validates
     * anything, so values come back exactly as they were set.
     */
    public static class CallRecordBean implements Serializable {

        private String url;
        /**
         * Passed to FormatDateUtils.getYearMonthDayTime for the list row's time column, so it must
         * be in a format that method accepts.
         */
        private String start_time;
        /**
         * Primitive int fields such as this one read as 0 when never set, which cannot be told
         * apart from a real 0.
         */
        private int id;
        private String agent_num;
        /**
         * record_url and record_remote_url are separate strings, and neither is ever filled from
         * the other.
         */
        private String record_url;
        private String portal_code;
        private String ring_time;
        private String answer_time;
        private String end_time;
        /**
         * Displayed after the contact name in the list row.
         */
        private String called_phone;
        private String from_phone;
        private String record_remote_url;
        /**
         * Stored as an int; no unit or conversion is applied here.
         */
        private int time_long;
        /**
         * The raw call-result value; the list row shows callResultValue instead.
         */
        private String call_result;
        /**
         * Typed Object, so the stored value could be of any type, and callers need an instanceof
         * check before casting.
         */
        private Object from_portal_num;
        private int business_id;
        private String business_type;
        private String created_at;
        private int package_out_time_long;
        /**
         * Has the same name as BottomViewSingleBean's portal_call, but nothing in this class
         * copies one into the other.
         */
        private String portal_call;
        private int expense_time_long;
        private String type;
        private int package_id;
        private String hang_by;
        /**
         * Like from_portal_num, this field and the other Object fields below hold untyped values
         * that need the same casting care.
         */
        private Object talk_result;
        private Object remark;
        private Object portal_num;
        private String licence_sn;
        /**
         * An int rather than a boolean; what its values mean is left to callers.
         */
        private int is_deduct;
        private Object updated_by;
        /**
         * Kept as a raw string like the other timestamps; of these, the list row formats only
         * start_time.
         */
        private String updated_at;
        private int created_by;
        private String last_get_call_file_time;
        /**
         * record_bucket and record_num are plain strings, and no link to record_file is enforced
         * here.
         */
        private String record_bucket;
        private String record_num;
        private Object record_file;
        /**
         * Set independently of type; no getter maps one to the other.
         */
        private String typeValue;
        /**
         * Shown as it is as the call-status text of the list row. It is not derived from
         * call_result, so a bean with only call_result set shows a blank status.
         */
        private String callResultValue;

        public String getUrl() {
            return url;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getId() {
            return id;
        }

        public String getAgent_num() {
            return agent_num;
        }

        public String getRecord_url() {
            return record_url;
        }

        public String getPortal_code() {
            return portal_code;
        }

        public String getRing_time() {
            return ring_time;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCalled_phone() {
            return called_phone;
        }

        public String getFrom_phone() {
            return from_phone;
        }

        public String getRecord_remote_url() {
            return record_remote_url;
        }

        public int getTime_long() {
            return time_long;
        }

        public String getCall_result() {
            return call_result;
        }

        public Object getFrom_portal_num() {
            return from_portal_num;
        }

        public int getBusiness_id() {
            return business_id;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPackage_out_time_long() {
            return package_out_time_long;
        }

        public String getPortal_call() {
            return portal_call;
        }

        public int getExpense_time_long() {
            return expense_time_long;
        }

        public String getType() {
            return type;
        }

        public int getPackage_id() {
            return package_id;
        }

        public String getHang_by() {
            return hang_by;
        }

        public Object getTalk_result() {
            return talk_result;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getPortal_num() {
            return portal_num;
        }

        public String getLicence_sn() {
            return licence_sn;
        }

        public int getIs_deduct() {
            return is_deduct;
        }

        public Object getUpdated_by() {
            return updated_by;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getCreated_by() {
            return created_by;
        }

        public String getLast_get_call_file_time() {
            return last_get_call_file_time;
        }

        public String getRecord_bucket() {
            return record_bucket;
        }

        public String getRecord_num() {
            return record_num;
        }

        public Object getRecord_file() {
            return record_file;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public String getCallResultValue() {
            return callResultValue;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAgent_num(String agent_num) {
            this.agent_num = agent_num;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public void setPortal_code(String portal_code) {
            this.portal_code = portal_code;
        }

        public void setRing_time(String ring_time) {
            this.ring_time = ring_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCalled_phone(String called_phone) {
            this.called_phone = called_phone;
        }

        public void setFrom_phone(String from_phone) {
            this.from_phone = from_phone;
        }

        public void setRecord_remote_url(String record_remote_url) {
            this.record_remote_url = record_remote_url;
        }

        public void setTime_long(int time_long) {
            this.time_long = time_long;
        }

        public void setCall_result(String call_result) {
            this.call_result = call_result;
        }

        public void setFrom_portal_num(Object from_portal_num) {
            this.from_portal_num = from_portal_num;
        }

        public void setBusiness_id(int business_id) {
            this.business_id = business_id;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setPackage_out_time_long(int package_out_time_long) {
            this.package_out_time_long = package_out_time_long;
        }

        public void setPortal_call(String portal_call) {
            this.portal_call = portal_call;
        }

        public void setExpense_time_long(int expense_time_long) {
            this.expense_time_long = expense_time_long;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public void setHang_by(String hang_by) {
            this.hang_by = hang_by;
        }

        public void setTalk_result(Object talk_result) {
            this.talk_result = talk_result;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setPortal_num(Object portal_num) {
            this.portal_num = portal_num;
        }

        public void setLicence_sn(String licence_sn) {
            this.licence_sn = licence_sn;
        }

        public void setIs_deduct(int is_deduct) {
            this.is_deduct = is_deduct;
        }

        public void setUpdated_by(Object updated_by) {
            this.updated_by = updated_by;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public void setLast_get_call_file_time(String last_get_call_file_time) {
            this.last_get_call_file_time = last_get_call_file_time;
        }

        public void setRecord_bucket(String record_bucket) {
            this.record_bucket = record_bucket;
        }

        public void setRecord_num(String record_num) {
            this.record_num = record_num;
        }

        public void setRecord_file(Object record_file) {
            this.record_file = record_file;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        public void setCallResultValue(String callResultValue) {
            this.callResultValue = callResultValue;
        }
    }
}
