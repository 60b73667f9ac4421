/*
 * Serializable carrier for one configuration value: an id, the value text, its type code and a
 * description, returned in lists by SystemConfigApi.querySystemValues. The public string constants
 * are type codes that a caller can pass as configValueType to SystemConfigApi lookups and updates,
 * or compare against the configValueType of a returned entry. Equality and hash use id alone.
 */
package dorvalio.response;

import java.io.Serializable;

import dorvalio.dto.SystemConfigDto;

public class SystemConfigValueDto implements Serializable{

	/**
	 * Each constant is only a key string; whatever a key holds comes back as text in configValue,
	 * so numbers, switches or host lists must be parsed by the reader.
	 */
	public static final String CONFIG_VALUE_TYPE_HOTWORDS					=	"HOTWORDS"; // - 热搜词    

	public static final String CONFIG_VALUE_TYPE_OPEN_HOTWORDS                  =   "OPENHOTWORDS"; // - 开启热搜词动态配置    

	public static final String CONFIG_VALUE_TYPE_OPEN_CONFIG_SALE_PRICE_RATE    =   "OPENCONFIGSALEPRICERATE";
	
	public static final String CONFIG_VALUE_TYPE_SALE_PRICE_RATE				= 	"SALEPRICERATE"; // - 销售毛利率    
	
	public static final String CONFIG_VALUE_TYPE_OPEN_CONFIG_WORK_FLOW_STRIPER  =   "OPENCONFIGWORKFLOWSTRIPER";
	
	public static final String CONFIG_VALUE_TYPE_WORK_FLOW_STRIPER_MOMEY			=   "WORKFLOWSTRIPERMONEY";	
	
	public static final String CONFIG_VALUE_TYPE_CACHE_CATEGORY					= 	"CACHECATEGORY"; // - +/key-value,key=url,value=category
	
	public static final String CONFIG_VALUE_TYPE_CACHE_CATEGORY_VO				= 	"CACHECATEGORYVO"; // - +/key-value,key=url,value=category-vo	

	public static final String CONFIG_VALUE_TYPE_JD_ORDER_CONSTANT                = "JDORDERCONSTANT";//京东订单配置，下单数量单小于字段时自动创建新订单

	public static final String CONFIG_VALUE_TYPE_SUNING_ORDER_CONSTANT            = "SUNINGORDERCONSTANT";//苏宁订单配置，下单数量单小于字段时自动创建新订单
	
	public static final String CONFIG_VALUE_TYPE_TAKE_ORDER_FLAG                	= "TAKE_ORDER_FLAG";	//订单接单开关	

	public static final String CONFIG_VALUE_TYPE_CACHE_IMAGE_HOST                 =  "CACHE_IMAGE_HOST";	//三级分销图片域名，可以配置多个，随机选一个

	public static final String CONFIG_VALUE_TYPE_IMAGE_HOST                =  "IMAGEHOST";	//图片域名 ,缓存用

	public static final String CONFIG_VALUE_TYPE_WORK_FLOW_STRIPER_EXCU                =  "WORKFLOWSTRIPEREXCU";	//打款定时器执行状态,为程序使用，0-成功，1-失败

	/**
	 * These four codes are camel case while most others are upper case, so a code can't be derived
	 * from its constant name by a fixed rule; copy the literal as written.
	 */
	public static final String CONFIG_VALUE_TYPE_JDEK_FOR_MONEY  =  "jdekForMoney"; 		//京东E卡打款的费率

	public static final String CONFIG_VALUE_TYPE_JDEK_JD_BALANCE = "jdekJdBalance";		//京东E卡打款的余额

	public static final String CONFIG_VALUE_TYPE_JDEK_MAIL_TO = "jdekMailTO";     //打款通知邮箱
	
	public static final String CONFIG_VALUE_TYPE_JDEK_MAIL_CC = "jdekMailCC";    //打款通知抄送邮箱

	//发票类型配置项对应cconfigvalue
	public static final String  INVOICE_TYPE_CONFIG = "INVOICE_TYPE_CONFIG";

	/** 配额 */
	public static final String LIMIT_ORDER_PRICE = "LIMIT_ORDER_PRICE";

	/**
	 * 自动结算开关
	 */
	public static final String AUTOMATIC_CLOSE_ACCOUNT = "AUTOMATIC_CLOSE_ACCOUNT";

	/**
	 * The three TPCLOUD constants hold key names only, not any credential values.
	 */
	public static final String TPCLOUD_QRCODE_SWITCH="TPCLOUD_QRCODE_SWITCH";

	public static final String TPCLOUD_APP_KEY="TPCLOUD_APP_KEY";

	public static final String TPCLOUD_APP_SECRET="TPCLOUD_APP_SECRET";

	/** 组织绑定配置 */
	public static final String CONFIG_VALUE_TYPE_ORG_AGREE = "ORG_AGREE_CONFIG";

	/** 下订单接口失败 次数 和电话信息 */
	public static final String CONFIG_VALUE_TYPE_INTERFACE_ERROR_CONFIRM_ORDER_SMS = "CONFIRM_ORDER_ERROR";

	/**
	 * The warning keys are distinct strings from JDORDERCONSTANT and SUNINGORDERCONSTANT, so each
	 * one is looked up as its own entry.
	 */
	public static final String CONFIG_VALUE_TYPE_JD_ORDER_CONSTANT_WARN			  = "JDORDERCONSTANTWARN";//未付款时间预警

	public static final String CONFIG_VALUE_TYPE_SUNING_ORDER_CONSTANT_WARN		  = "SUNINGORDERCONSTANTWARN";//未付款时间预警

	/**
	 * The only field read by equals and hashCode; entries with no id compare equal to each other.
	 */
	private String id;                         
	/**
	 * Stored as a String whatever its type code, so no parsing or range check happens here.
	 */
	private String configValue ;               
	/**
	 * Holds one of the type codes above, or any other string, since it is not checked.
	 */
	private String configValueType ;           
	private String configValueDesc ;           
	                                           
	// 配置项(此字段未使用，仅返回此对象时为包含此字段的对象插入数据之用)                                           
	private SystemConfigDto systemConfig ;               
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}

	public String getConfigValueType() {
		return configValueType;
	}

	public void setConfigValueType(String configValueType) {
		this.configValueType = configValueType;
	}

	public String getConfigValueDesc() {
		return configValueDesc;
	}

	public void setConfigValueDesc(String configValueDesc) {
		this.configValueDesc = configValueDesc;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass rather than instanceof, so a subclass instance never equals a plain
		// SystemConfigValueDto.
		if (o == null || getClass() != o.getClass()) return false;

		SystemConfigValueDto that = (SystemConfigValueDto) o;

		// Null-safe id comparison: a null id equals only another null id.
		return id != null ? id.equals(that.id) : that.id == null;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, consistent with equals treating two null ids as equal.
		return id != null ? id.hashCode() : 0;
	}
}
