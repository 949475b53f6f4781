// Stands for transport-runtime's scheduling.jobscheduling package: m_2 = Uploader, whose field i is
// its client-health metrics store.
package q8

class m_2(@JvmField val i: r8.o_2)
