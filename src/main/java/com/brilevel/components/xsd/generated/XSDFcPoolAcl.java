/*
 * Holds one pool ACL record read from or written to XML, with five dotted element names such as
 * cdb_fc_pool_acl.rid mapped onto plain fields through field-level JAXB access, and getters and
 * setters that only pass values through.
 */
package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The record flags and op bitmap are primitive longs, so a missing element leaves them at 0 rather
 * than null, unlike the three string fields marked required; elements follow propOrder: rid,
 * record flags, port WWN, pool label, op bitmap.
 */
@XmlAccessorType(XmlAccessType.FIELD)@XmlType(name = "XSDFcPoolAcl", propOrder = { "cdbFcPoolAclRid", "cdbFcPoolAclRecordFlags", "cdbFcPoolAclPortWwn", "cdbFcPoolAclPoolLabel", "cdbFcPoolAclOpBitmap"})public class XSDFcPoolAcl	{		@XmlElement(name = "cdb_fc_pool_acl.rid", required = true) protected String cdbFcPoolAclRid;@XmlElement(name = "cdb_fc_pool_acl.recordFlags") protected long cdbFcPoolAclRecordFlags;@XmlElement(name = "cdb_fc_pool_acl.port_wwn", required = true) protected String cdbFcPoolAclPortWwn;@XmlElement(name = "cdb_fc_pool_acl.pool_label", required = true) protected String cdbFcPoolAclPoolLabel;@XmlElement(name = "cdb_fc_pool_acl.op_bitmap") protected long cdbFcPoolAclOpBitmap; public String getCdbFcPoolAclRid()	{		return this.cdbFcPoolAclRid; 	}public void setCdbFcPoolAclRid(String value)	{		this.cdbFcPoolAclRid = value;		} public long getCdbFcPoolAclRecordFlags()	{		return this.cdbFcPoolAclRecordFlags; 	}public void setCdbFcPoolAclRecordFlags(long value)	{		this.cdbFcPoolAclRecordFlags = value;		} public String getCdbFcPoolAclPortWwn()	{		return this.cdbFcPoolAclPortWwn; 	}public void setCdbFcPoolAclPortWwn(String value)	{		this.cdbFcPoolAclPortWwn = value;		} public String getCdbFcPoolAclPoolLabel()	{		return this.cdbFcPoolAclPoolLabel; 	}public void setCdbFcPoolAclPoolLabel(String value)	{		this.cdbFcPoolAclPoolLabel = value;		} public long getCdbFcPoolAclOpBitmap()	{		return this.cdbFcPoolAclOpBitmap; 	}public void setCdbFcPoolAclOpBitmap(long value)	{		this.cdbFcPoolAclOpBitmap = value;		}}
